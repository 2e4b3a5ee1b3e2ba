/*
 * Runs each time an entry comes to be shown, in the compiled form of a suspend block: the controller
 * counts it.
 */
package sheet

import kotlin.coroutines.Continuation

class SheetResultTask(val controller: SheetController, val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        controller.shownCount++
        return Unit
    }
}
