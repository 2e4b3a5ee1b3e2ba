/*
 * The states a wallet or Link checkout reports to the sheet: idle, processing a payment method,
 * failed, ready, a result with the selection made, cancel, confirm and close.
 */
package sheet

import model.PaymentMethod
import selection.Selection

sealed class ActionState {
    object Idle : ActionState()

    class Processing(val paymentMethod: PaymentMethod) : ActionState()

    class Failed(val error: Throwable) : ActionState()

    object Ready : ActionState()

    class Result(val selection: Selection?) : ActionState()

    object Cancel : ActionState()

    object Confirm : ActionState()

    object Close : ActionState()
}

enum class ButtonPosition { SheetTopWallet, SheetBottomBuy }
