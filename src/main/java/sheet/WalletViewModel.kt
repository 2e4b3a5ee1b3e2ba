/*
 * The wallet sheet's view model: the "processing" flag in its saved state, the selection applied,
 * the screen navigated to, and whether the sheet completed.
 */
package sheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import selection.Selection

class WalletViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val selection = MutableStateFlow<Selection?>(null)
    val screen = MutableStateFlow<Any?>(null)
    val completed = MutableStateFlow(false)

    fun applySelection(selection: Selection) {
        this.selection.value = selection
    }

    fun navigate(screen: Any) {
        this.screen.value = screen
    }

    fun complete() {
        completed.value = true
    }
}
