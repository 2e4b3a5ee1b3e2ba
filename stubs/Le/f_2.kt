/*
 * Stand-in for the Stripe SDK's payment sheet screen host under its minified name: l.e is the flow
 * of the screen shown; handleBackPressed goes back (the presses are counted).
 */
package Le

import kotlinx.coroutines.flow.StateFlow

class f_2(@JvmField val l: Navigation) {
    class Navigation(@JvmField val e: StateFlow<ye.u_2>)

    var backPresses = 0
        private set

    fun handleBackPressed() {
        backPresses++
    }
}
