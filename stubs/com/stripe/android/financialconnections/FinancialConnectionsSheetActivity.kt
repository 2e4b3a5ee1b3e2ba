/*
 * Stand-in for the Stripe SDK's Financial Connections sheet activity: z() is its view model.
 */
package com.stripe.android.financialconnections

import android.app.Activity

class FinancialConnectionsSheetActivity : Activity() {
    private val viewModel = Mc.D_2()

    fun z(): Mc.D_2 = viewModel
}
