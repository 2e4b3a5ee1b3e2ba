/*
 * Stand-in for a minified Stripe value-change callback of a read-only field: l ignores the value.
 */
package Ie

object L_2 {
    @JvmField
    val l: (String) -> Unit = {}
}
