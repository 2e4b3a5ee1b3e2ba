/*
 * Stand-in for a minified material dimension holder: c is a dialog's vertical padding in dp.
 */
package n0

object P0_2 {
    @JvmField
    val c = 24f
}
