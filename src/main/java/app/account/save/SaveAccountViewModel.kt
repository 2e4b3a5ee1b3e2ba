/*
 * Holds the save-account screen's state. A tapped link becomes a URL event until the screen has
 * handled it; saving runs saveAccount with the loaded content and records its outcome in
 * saveState; skipping hands on to onSkip.
 */
package app.account.save

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.state.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SaveAccountViewModel(
    initialState: SaveAccountState,
    private val saveAccount: suspend (SaveAccountContent) -> Unit,
    private val onSkip: () -> Unit
) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<SaveAccountState> = mutableState

    fun onEventHandled() {
        mutableState.update { it.copy(event = null) }
    }

    fun onClickableTextClick(url: String) {
        mutableState.update { it.copy(event = OpenUrlEvent(url)) }
    }

    fun onSaveAccount() {
        val content = mutableState.value.content.valueOrNull() ?: return
        mutableState.update { it.copy(saveState = LoadState.Loading) }
        viewModelScope.launch {
            val result = runCatching { saveAccount(content) }
            mutableState.update {
                it.copy(saveState = result.fold({ LoadState.Success(Unit) }, { e -> LoadState.Failure(e) }))
            }
        }
    }

    fun onSkipClick() {
        onSkip()
    }
}
