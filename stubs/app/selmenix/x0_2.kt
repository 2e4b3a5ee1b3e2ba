/*
 * Stand-in for a minified Stripe primary button helper: b gives the label of the button's state
 * (none without a state).
 */
package app.selmenix

import r0.n_2

object x0_2 {
    @JvmStatic
    fun b(state: Cc.b_2?, composer: n_2): String? = state?.label
}
