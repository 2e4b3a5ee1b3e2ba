/*
 * The producer of the sheet's result state, in the compiled form of a suspend block (the state and
 * a continuation): it takes the controller's pending entry into the state.
 */
package sheet

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

class SheetLoadTask(val controller: SheetController, val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, continuation: Any?): Any? {
        (state as MutableState<Any?>).value = controller.pendingEntry
        controller.pendingEntry = null
        return Unit
    }
}
