/*
 * Stand-in for a minified Stripe payment sheet screen: s() is the flow of its top-bar state.
 */
package ye

import kotlinx.coroutines.flow.StateFlow

class u_2(private val topBar: StateFlow<Ie.W0_2?>) {
    fun s(): StateFlow<Ie.W0_2?> = topBar
}
