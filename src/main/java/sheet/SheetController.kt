/*
 * Drives the customer sheet: whether its state has loaded, the selection and entries flows of that
 * state, its configuration, the entry waiting to be shown, how many entries were shown, and the
 * selection made and confirmed.
 */
package sheet

import kotlinx.coroutines.flow.StateFlow

class SheetController(val config: Any?, val readyState: Ready, private val snapshot: Snapshot) {
    var pendingEntry: Any? = null
    var shownCount = 0
    var selected: Any? = null
    var confirmed: Any? = null

    fun snapshot(): Snapshot = snapshot

    /** Whether the sheet's state has loaded. */
    fun interface Ready {
        fun getValue(): Any?
    }

    class Snapshot(val selectionFlow: StateFlow<Any?>, val entriesFlow: StateFlow<Any?>)
}
