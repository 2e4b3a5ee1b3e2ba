/*
 * Stand-in for the Stripe SDK's BACS mandate confirmation activity: M is its view model, made on
 * first use.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import android.app.Activity

class BacsMandateConfirmationActivity : Activity() {
    val M: Lazy<Ce.z_2> = lazy { Ce.z_2() }
}
