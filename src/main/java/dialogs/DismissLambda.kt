/*
 * Dismisses what the sheet shows (kind 3: clears the shown entry from its state).
 */
package dialogs

import androidx.compose.runtime.MutableState

class DismissLambda(val controller: Any?, val kind: Int, val state: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = null
        return Unit
    }
}
