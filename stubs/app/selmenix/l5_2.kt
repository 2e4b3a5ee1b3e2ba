/*
 * Stand-in for the Stripe SDK's collectAsState helper under its minified name: b gives a state
 * flow's value as Compose state, starting from its current value.
 */
package app.selmenix

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow
import r0.n_2

object l5_2 {
    @JvmStatic
    fun b(flow: StateFlow<*>?, composer: n_2): State<*> = r0.o_2.u(flow!!, flow.value, null, composer, 2)
}
