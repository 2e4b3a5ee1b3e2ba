/*
 * Stand-in for a minified Stripe top-bar state builder: a makes the state from a title, the live
 * mode flag and the edit action.
 */
package app.selmenix

object s6_2 {
    @JvmStatic
    fun a(title: String?, liveMode: Boolean, edit: Ie.T0_2?): Ie.W0_2 = Ie.W0_2(title, liveMode, edit)
}
