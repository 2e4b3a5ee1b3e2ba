/*
 * A callback of the sheet's screens: kind 0 reports the current selection as made, kind 1 as
 * confirmed.
 */
package sheet

import androidx.compose.runtime.State

class SheetStateCallback(val controller: SheetController, val selectionState: State<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) controller.selected = selectionState.value else controller.confirmed = selectionState.value
    }
}
