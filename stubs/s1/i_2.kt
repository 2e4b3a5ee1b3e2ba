/*
 * Stand-in for Compose UI's IntOffset in its boxed minified form: a is the packed offset.
 */
package s1

class i_2(@JvmField val a: Long)
