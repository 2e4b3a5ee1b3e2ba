/*
 * The fragment that collects a bank account for one JavaScript call: it keeps the call's promise,
 * whether the intent is a payment intent (else a setup intent), and the React context.
 */
package app.delegate

import androidx.fragment.app.Fragment
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext

class StripeSession(
    val reactContext: ReactApplicationContext,
    val isPaymentIntent: Boolean,
    val promise: Promise,
) : Fragment()
