/*
 * Stand-in for the Stripe SDK's Financial Connections sheet activity: z() is its view model, and
 * browserManager gives the intents that open URLs.
 */
package com.stripe.android.financialconnections.ui

import android.app.Activity
import com.stripe.android.financialconnections.browser.BrowserManager

class FinancialConnectionsSheetNativeActivity : Activity() {
    private val viewModel = xd.u_2()
    val browserManager = BrowserManager()

    fun z(): xd.u_2 = viewModel
}
