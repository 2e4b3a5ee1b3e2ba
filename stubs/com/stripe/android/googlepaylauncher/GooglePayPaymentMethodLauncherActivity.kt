/*
 * Stand-in for the Stripe SDK's Google Pay payment-method activity: x returns the outcome with
 * RESULT_OK and finishes.
 */
package com.stripe.android.googlepaylauncher

import android.app.Activity
import android.content.Intent
import googlepay.PaymentMethodOutcome

class GooglePayPaymentMethodLauncherActivity : Activity() {
    fun x(result: PaymentMethodOutcome) {
        setResult(RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}
