/*
 * The outcome of collecting a bank account for an intent: completed with the intent, cancelled by
 * the user, or failed with an error.
 */
package bankaccount

import com.stripe.android.model.StripeIntent

sealed class IntentResult

class IntentResponse(val intent: StripeIntent)

class IntentSuccess(val response: IntentResponse) : IntentResult()

object IntentCancelled : IntentResult()

class IntentFailure(val error: Throwable) : IntentResult()
