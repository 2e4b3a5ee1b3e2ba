/*
 * Builds the error maps JavaScript receives: {error: {code, message, localizedMessage,
 * stripeErrorCode, declineCode, type}}. An error thrown by the SDK gets the code "Failed".
 */
package app.account.ui

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import intents.PaymentIntent

object PaymentResults {
    @JvmStatic
    fun createError(
        code: String,
        message: String?,
        localizedMessage: String?,
        stripeErrorCode: String?,
        declineCode: String?,
        type: String?,
    ): WritableMap {
        val error = Arguments.createMap()
        error.putString("code", code)
        error.putString("message", message)
        error.putString("localizedMessage", localizedMessage)
        error.putString("stripeErrorCode", stripeErrorCode)
        error.putString("declineCode", declineCode)
        error.putString("type", type)
        return Arguments.createMap().apply { putMap("error", error) }
    }

    @JvmStatic
    fun mapFromError(error: Throwable): WritableMap =
        createError("Failed", error.message, error.localizedMessage, null, null, null)

    // The error map for an intent's last payment error, under the given code.
    @JvmStatic
    fun mapFromIntentError(code: String, error: PaymentIntent.Error?): WritableMap =
        createError(code, error?.message, error?.message, error?.code, error?.declineCode, error?.type)
}
