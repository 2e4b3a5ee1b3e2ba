/*
 * Stand-in for the Stripe SDK's Financial Connections sheet activity: z() is its view model,
 * browserManager gives the intents that open URLs, logger its logger, and x is the host of its
 * panes, shown as the name of the pane it starts at.
 */
package com.stripe.android.financialconnections.ui

import android.app.Activity
import androidx.compose.material.Text
import app.ui.common.emit
import com.stripe.android.financialconnections.browser.BrowserManager
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import r0.n_2

class FinancialConnectionsSheetNativeActivity : Activity() {
    private val viewModel = xd.u_2()
    val browserManager = BrowserManager()

    fun z(): xd.u_2 = viewModel

    val logger = app.logger.Logger(true)

    fun x(initialPane: Pane, reducedBranding: Boolean, composer: n_2, changed: Int) = composer.emit { Text(initialPane.name) }
}
