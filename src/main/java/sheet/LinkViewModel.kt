/*
 * The Link sheet's view model: the error shown, the selection and the one pending, the checkout
 * started (selection and button), and whether it closed. Failures are handled on workContext.
 */
package sheet

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import selection.Selection

class LinkViewModel(val workContext: CoroutineContext) : ViewModel() {
    val error = MutableStateFlow<Throwable?>(null)
    val selection = MutableStateFlow<Selection?>(null)
    val pendingSelection = MutableStateFlow<Selection?>(null)
    val checkedOut = MutableStateFlow<Pair<Selection?, ButtonPosition>?>(null)
    val closed = MutableStateFlow(false)
    var checkoutPosition: ButtonPosition? = null

    fun updateError(error: Throwable?) {
        this.error.value = error
    }

    fun updateSelection(selection: Selection?) {
        this.selection.value = selection
    }

    fun checkout(selection: Selection?, position: ButtonPosition) {
        checkoutPosition = position
        checkedOut.value = selection to position
    }

    fun startCheckout(position: ButtonPosition) = checkout(selection.value, position)

    suspend fun onPaymentFailure(error: Throwable) = updateError(error)

    fun close() {
        closed.value = true
    }
}
