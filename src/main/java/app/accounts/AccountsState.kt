/*
 * The account picker's state and view model: the loaded payload (how accounts are selected, and
 * whether a selection is submitted on its own) and the ids selected. setState applies a reducer;
 * SelectionReducer puts in a new selection; SelectionUpdateJob, run after a selection changed,
 * submits the new selection when the payload auto-submits.
 */
package app.accounts

import androidx.lifecycle.ViewModel
import app.architecture.Async
import app.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

enum class SelectionMode { Single, Multiple }

class AccountsPayload(val selectionMode: SelectionMode, val autoSubmit: Boolean)

data class AccountsState(val payload: Async, val selectedIds: Set<String>)

class AccountsViewModel(initial: AccountsState, val logger: Logger) : ViewModel() {
    val state = MutableStateFlow(initial)
    val submitted = ArrayList<Set<String>>()

    fun setState(reducer: (AccountsState) -> AccountsState) {
        state.update(reducer)
    }
}

class SelectionReducer(val selected: Set<String>, val kind: Int) : (AccountsState) -> AccountsState {
    override fun invoke(state: AccountsState) = state.copy(selectedIds = selected)
}

class SelectionUpdateJob(
    val selected: Set<String>,
    val previous: Set<String>,
    val viewModel: AccountsViewModel,
    val autoSubmit: Boolean,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (autoSubmit && selected != previous) viewModel.submitted.add(selected)
    }
}
