/*
 * Stand-in for kotlin.Unit under its minified name: a is its one value.
 */
package dg

object w_2 {
    @JvmField
    val a: w_2 = this
}
