/*
 * Runs the CVC recollection screen: keeps its state up to date with the code typed, and on confirm
 * emits CvcSubmitted on events for the sheet to go on with the entered code; back emits
 * CvcCancelled.
 */
package card.cvc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

sealed interface CvcEvent

object CvcSubmitted : CvcEvent

object CvcCancelled : CvcEvent

class CvcViewModel(initialState: CvcState) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<CvcState> = mutableState
    val events = MutableSharedFlow<CvcEvent>()

    fun handleAction(action: CvcAction) {
        when (action) {
            is OnCvcChanged -> mutableState.update { it.copy(cvc = action.cvc) }
            OnConfirmPressed -> viewModelScope.launch(block = CvcSubmitSuspendLambda(this))
            OnBackPressed -> viewModelScope.launch { events.emit(CvcCancelled) }
        }
    }
}
