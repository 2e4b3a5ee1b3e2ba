/*
 * Stand-in for Compose UI's Size in its boxed minified form: a is the packed size.
 */
package I0

class f_2(@JvmField val a: Long)
