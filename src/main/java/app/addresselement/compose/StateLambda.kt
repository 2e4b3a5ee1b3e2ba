/*
 * A field's focus callback: it writes whether the field has focus into the state it was made
 * with.
 */
package app.addresselement.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState

class StateLambda(private val state: State<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(focus: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = (focus as FocusState).isFocused
    }
}
