/*
 * Stand-in for the Stripe SDK's Financial Connections sheet activity: z() is its view model, logger
 * its logger.
 */
package com.stripe.android.financialconnections.ui

import android.app.Activity

class FinancialConnectionsSheetNativeActivity : Activity() {
    private val viewModel = xd.u_2()

    fun z(): xd.u_2 = viewModel

    val logger = app.logging.Logger("FinancialConnections")
}
