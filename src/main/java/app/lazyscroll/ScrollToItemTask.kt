/*
 * The task that scrolls a lazy list to an item, in the compiled form of a suspend block (a receiver
 * and a continuation); it moves the position at once, to the item's top.
 */
package app.lazyscroll

import app.lazylayout.PositionSnapshot
import kotlin.coroutines.Continuation

class ScrollToItemTask(val snapshot: PositionSnapshot, val index: Int, val completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        snapshot.scrollToItem(index, 0)
        return Unit
    }
}
