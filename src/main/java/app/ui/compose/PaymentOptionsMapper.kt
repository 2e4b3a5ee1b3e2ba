/*
 * Maps the sheet's state, the selection and the saved payment methods to the options shown: the
 * fixed options first, then each saved method, and the index of the selected one (-1 for none).
 */
package app.ui.compose

import model.Selected
import sheetstate.SheetContentState

class PaymentOptionsMapper {
    fun createKeyInfo(state: SheetContentState, selected: Selected, paymentMethods: List<*>): KeyInfo {
        val items = state.fixedOptions + paymentMethods
        return KeyInfo(items, items.indexOf(selected.option))
    }

    data class KeyInfo(val items: List<Any?>, val selectedIndex: Int)
}
