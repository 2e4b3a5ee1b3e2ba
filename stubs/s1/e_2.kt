/*
 * Stand-in for Compose UI's Dp in its boxed minified form: k is the value in dp.
 */
package s1

class e_2(@JvmField val k: Float)
