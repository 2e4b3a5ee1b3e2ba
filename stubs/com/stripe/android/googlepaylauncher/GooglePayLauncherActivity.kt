/*
 * Stand-in for the Stripe SDK's Google Pay activity: x returns the outcome with RESULT_OK and
 * finishes.
 */
package com.stripe.android.googlepaylauncher

import android.app.Activity
import android.content.Intent
import googlepay.GooglePayOutcome

class GooglePayLauncherActivity : Activity() {
    fun x(result: GooglePayOutcome) {
        setResult(RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}
