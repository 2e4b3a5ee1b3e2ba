/*
 * The outcome of confirming a payment: completed, canceled or failed with the error.
 */
package confirmation

import java.io.Serializable

sealed class ConfirmationResult : Serializable {
    object Completed : ConfirmationResult()

    object Canceled : ConfirmationResult()

    class Failed(val error: Throwable) : ConfirmationResult()
}
