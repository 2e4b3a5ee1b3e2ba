/*
 * Stand-in for the Stripe SDK's payment-confirmation activity: x returns the result with
 * RESULT_OK and finishes.
 */
package com.stripe.android.payments.paymentlauncher

import android.app.Activity
import android.content.Intent
import confirmation.ConfirmationResult

class PaymentLauncherConfirmationActivity : Activity() {
    fun x(result: ConfirmationResult) {
        setResult(RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}
