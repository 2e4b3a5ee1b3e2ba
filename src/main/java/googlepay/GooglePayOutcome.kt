/*
 * The outcomes of Google Pay: of a payment, and of a request for a payment method (completed with
 * the method). Each is completed, canceled or failed with the error.
 */
package googlepay

import java.io.Serializable
import model.PaymentMethod

sealed class GooglePayOutcome : Serializable {
    object Completed : GooglePayOutcome()

    object Canceled : GooglePayOutcome()

    class Failed(val error: Throwable) : GooglePayOutcome()
}

sealed class PaymentMethodOutcome : Serializable {
    class Completed(val paymentMethod: PaymentMethod) : PaymentMethodOutcome()

    object Canceled : PaymentMethodOutcome()

    class Failed(val error: Throwable) : PaymentMethodOutcome()
}
