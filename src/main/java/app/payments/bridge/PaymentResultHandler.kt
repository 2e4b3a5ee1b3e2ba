/*
 * Routes one callback value into one of four behaviours chosen by variant, casting target and
 * value to whatever that behaviour expects. The four are a sheet-height query, forwarding an event
 * to ResultDispatcher, settling a bank-account promise from an IntentResult, and settling a
 * sign-in promise from an AppleSignInResult. Every branch except the height query returns
 * UnitResult.INSTANCE. A wrong target or value type surfaces as a ClassCastException, and an
 * unrecognised result subclass throws IllegalIntentException. The bank-account branch removes its
 * fragment after every outcome that does not throw.
 */
package app.payments.bridge

import intents.PaymentIntent
import intents.SetupIntent
import app.account.ui.IntentMaps
import app.account.ui.PaymentResults
import app.account.ui.SessionHelper
import app.selmenix.AppleSignInRequest
import app.delegate.StripeSession
import errors.IllegalIntentException
import results.UnitResult
import bankaccount.IntentCancelled
import bankaccount.IntentFailure
import bankaccount.IntentResult
import bankaccount.IntentSuccess
import callbacks.ValueCallback
import signin.AppleSignInCancelled
import signin.AppleSignInError
import signin.AppleSignInResult
import signin.AppleSignInSuccess
import com.RNAppleAuthentication.AppleAuthenticationAndroidModule
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.stripe.android.model.StripeIntent.Status
import org.json.JSONObject

/**
 * [ValueCallback] whose behaviour is selected by [variant]; [target] holds the
 * object each variant works on.
 */
class PaymentResultHandler(
    val variant: Int,
    val target: Any,
) : ValueCallback {
    /**
     * Variant values other than 0, 1 and 2 all fall through to the sign-in branch.
     */
    override fun invoke(value: Any?): Any? = when (variant) {
        // Returns the sheet view's current height in pixels as a Float; the incoming value may be
        // null or any Number and does not affect the result.
        VARIANT_SHEET_HEIGHT -> {
            // The value itself is only type-checked.
            value as Number?
            (target as SheetController).view.height.toFloat()
        }
        VARIANT_HANDLE_RESULT -> {
            // The event goes to the dispatcher as is, and the callback's return value is always
            // UnitResult.INSTANCE.
            ResultDispatcher.handle(target as ResultDispatcher, value as ResultEvent)
            UnitResult.INSTANCE
        }
        VARIANT_BANK_ACCOUNT_RESULT -> {
            val result = value as IntentResult
            val session = target as StripeSession
            if (result is IntentSuccess) {
                val intent = result.response.intent
                // A success whose intent still has status RequiresPaymentMethod is resolved with
                // the same cancellation error map that IntentCancelled produces.
                if (intent.status == Status.RequiresPaymentMethod) {
                    session.promise.resolve(
                        PaymentResults.createError(
                            "Canceled",
                            "Bank account collection was canceled.",
                            "Bank account collection was canceled.",
                            null,
                            null,
                            null,
                        ),
                    )
                } else if (intent.status == Status.RequiresConfirmation) {
                    // For RequiresConfirmation, the intent is serialised under paymentIntent or
                    // setupIntent according to session.isPaymentIntent, and a mismatched intent
                    // type throws ClassCastException. Any other status leaves the promise
                    // unsettled, but the fragment is still removed.
                    val map: WritableNativeMap
                    if (session.isPaymentIntent) {
                        val intentMap = IntentMaps.mapFromPaymentIntent(intent as PaymentIntent)
                        map = WritableNativeMap()
                        map.putMap("paymentIntent", intentMap)
                    } else {
                        val intentMap = IntentMaps.mapFromSetupIntent(intent as SetupIntent)
                        map = WritableNativeMap()
                        map.putMap("setupIntent", intentMap)
                    }
                    session.promise.resolve(map)
                }
            } else if (result is IntentCancelled) {
                session.promise.resolve(
                    PaymentResults.createError(
                        "Canceled",
                        "Bank account collection was canceled.",
                        "Bank account collection was canceled.",
                        null,
                        null,
                        null,
                    ),
                )
            } else {
                // A result that is not a success, a cancellation or a failure throws here, before
                // the fragment is removed.
                if (result !is IntentFailure) {
                    throw IllegalIntentException()
                }
                // Failures are resolved rather than rejected, so JavaScript receives the error map
                // built by PaymentResults.mapFromError as the resolved value.
                session.promise.resolve(PaymentResults.mapFromError(result.error))
            }
            // Runs after each of the success, cancel and failure outcomes, including a success
            // status that settled nothing.
            SessionHelper.removeFragment(session, session.reactContext)
            UnitResult.INSTANCE
        }
        else -> {
            // On success, the sign-in branch resolves a map with code, id_token and state, plus
            // nonce and user when they are available.
            val result = value as AppleSignInResult
            val request = target as AppleSignInRequest
            val promise = request.promise as Promise
            if (result is AppleSignInSuccess) {
                val user = result.user
                val map = Arguments.createMap()
                map.putString("code", result.code)
                map.putString("id_token", result.idToken)
                map.putString("state", result.state)
                val nonce = AppleAuthenticationAndroidModule.a(request.module as AppleAuthenticationAndroidModule).nonce
                // An empty nonce is left out of the map instead of being sent as an empty string.
                if (nonce.isNotEmpty()) {
                    map.putString("nonce", nonce)
                }
                try {
                    // The user string is parsed as JSON; for example, {"name":{"firstName":"A"}}
                    // yields user.name.firstName only, while a name or user object with no
                    // recognised keys is dropped entirely.
                    val userJson = JSONObject(user)
                    val userMap = Arguments.createMap()
                    if (userJson.has("name")) {
                        val nameJson = userJson.getJSONObject("name")
                        val nameMap = Arguments.createMap()
                        if (nameJson.has("firstName")) {
                            nameMap.putString("firstName", nameJson.getString("firstName"))
                        }
                        if (nameJson.has("lastName")) {
                            nameMap.putString("lastName", nameJson.getString("lastName"))
                        }
                        if (nameMap.hasKey("firstName") || nameMap.hasKey("lastName")) {
                            userMap.putMap("name", nameMap)
                        }
                    }
                    if (userJson.has("email")) {
                        userMap.putString("email", userJson.getString("email"))
                    }
                    if (userMap.hasKey("name") || userMap.hasKey("email")) {
                        map.putMap("user", userMap)
                    }
                } catch (e: Exception) {
                    // User details are optional; the result is resolved without them.
                }
                // A malformed user string reaches this line through the catch, so the promise
                // still resolves with the token fields.
                promise.resolve(map)
            } else if (result is AppleSignInError) {
                // Errors and cancellations reject with distinct codes, so JavaScript can tell them
                // apart.
                promise.reject("E_SIGNIN_FAILED_ERROR", result.error)
            } else {
                if (result !is AppleSignInCancelled) {
                    throw IllegalIntentException()
                }
                promise.reject("E_SIGNIN_CANCELLED_ERROR")
            }
            UnitResult.INSTANCE
        }
    }

    /**
     * Only three variants have named constants; every other value selects sign-in handling.
     */
    private companion object {
        const val VARIANT_SHEET_HEIGHT = 0
        const val VARIANT_HANDLE_RESULT = 1
        const val VARIANT_BANK_ACCOUNT_RESULT = 2
    }
}
