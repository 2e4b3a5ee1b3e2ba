/*
 * A payment intent: its id and status.
 */
package intents

import com.stripe.android.model.StripeIntent

class PaymentIntent(val id: String?, override val status: StripeIntent.Status?) : StripeIntent
