/*
 * A setup intent: its id and status.
 */
package intents

import com.stripe.android.model.StripeIntent

class SetupIntent(val id: String?, override val status: StripeIntent.Status?) : StripeIntent
