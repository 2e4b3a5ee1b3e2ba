/*
 * Stand-in for the Stripe SDK's 3DS web-view activity: z() is its view binding, with the progress
 * bar shown while the page loads.
 */
package com.stripe.android.view

import android.app.Activity
import android.widget.ProgressBar

class PaymentAuthWebViewActivity : Activity() {
    class Binding(val progressBar: ProgressBar)

    private val binding by lazy { Binding(ProgressBar(this)) }

    fun z(): Binding = binding
}
