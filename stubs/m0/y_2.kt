/*
 * Stand-in for a minified holder of a text-selection constant (a0.n_2).
 */
package m0

object y_2 {
    @JvmField
    val a = a0.n_2()
}
