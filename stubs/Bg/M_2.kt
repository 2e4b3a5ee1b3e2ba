/*
 * Stand-in for a minified holder of kotlinx-coroutines' Dispatchers: a is that object.
 */
package Bg

object M_2 {
    @JvmField
    val a = Ig.e_2()
}
