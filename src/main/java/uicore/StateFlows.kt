/*
 * Collects a flow as Compose state.
 */
package uicore

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow
import r0.n_2

object StateFlows {
    /**
     * The flow must be a StateFlow or the cast fails; its value at this call is read once and
     * passed along.
     */
    fun collectState(flow: Any?, composer: n_2): State<Any?> {
        @Suppress("UNCHECKED_CAST")
        val source = flow as StateFlow<Any?>
        return r0.o_2.u(source, source.value, null, composer, 2) as State<Any?>
    }
}
