/*
 * A no-argument action over a flag held as Compose state: invoking it flips the flag. kind tells
 * apart the call sites that share this class.
 */
package actions

import androidx.compose.runtime.MutableState

class StateAction(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
