/*
 * Stand-in for Compose UI's Constraints in their boxed minified form: a is the packed value.
 */
package s1

class a_2(@JvmField val a: Long)
