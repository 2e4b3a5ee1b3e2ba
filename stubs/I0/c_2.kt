/*
 * Stand-in for Compose UI's Offset in its boxed minified form: a is the packed offset.
 */
package I0

class c_2(@JvmField val a: Long)
