/*
 * The bank-connection sheet's view model: its state with the view effect waiting for the activity
 * (open a URL, or finish with a result), the current pane and the pane states kept by key, and
 * the reducers applied after an effect was carried out and after a cancel.
 */
package nativesheet

import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

sealed class ViewEffect

class OpenUrlEffect(val url: String) : ViewEffect()

class FinishEffect(val result: Parcelable) : ViewEffect()

data class NativeSheetState(val viewEffect: ViewEffect? = null, val canceled: Boolean = false)

data class SheetPaneState(val loading: Boolean, val content: Any?, val enabled: Boolean, val error: Throwable?)

object SheetReducers {
    val afterViewEffect: NativeSheetState.() -> NativeSheetState = { copy(viewEffect = null) }
    val afterCancel: NativeSheetState.() -> NativeSheetState = { copy(canceled = true) }
}

open class NativeSheetViewModel {
    val state = MutableStateFlow(NativeSheetState())
    val currentPane = MutableStateFlow(SheetPaneState(false, null, true, null))
    val paneStates = MutableStateFlow<Map<String, SheetPaneState>>(emptyMap())

    fun setState(reducer: NativeSheetState.() -> NativeSheetState) = state.update(reducer)

    /** Asks the activity to finish with the result, or with the error when it failed. */
    fun finish(result: Parcelable? = null, error: Throwable? = null) =
        setState { copy(viewEffect = FinishEffect(bundleOf("result" to result, "error" to error))) }
}
