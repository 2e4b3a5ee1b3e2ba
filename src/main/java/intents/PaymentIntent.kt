/*
 * A payment intent: its id and status.
 */
package intents

import com.stripe.android.model.StripeIntent

class PaymentIntent(val id: String?, override val status: StripeIntent.Status?) : StripeIntent, yc.h_2 {
    // The error of the last payment attempt, and the action the customer must still take.
    var lastError: Error? = null
    var nextActionType: StripeIntent.NextActionType? = null

    class Error(val code: String?, val declineCode: String?, val message: String?, val type: String?)
}
