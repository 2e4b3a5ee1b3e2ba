/*
 * Stand-in for Compose UI's IntSize under its minified name: width in the high 32 bits of the
 * packed value, height in the low.
 */
package s1

data class k(val a: Long)
