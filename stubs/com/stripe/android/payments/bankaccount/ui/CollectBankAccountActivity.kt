/*
 * Stand-in for the Stripe SDK's bank-account activity: its payments proxy's launcher presents the
 * bank connection by starting the Financial Connections sheet with the session's arguments.
 */
package com.stripe.android.payments.bankaccount.ui

import android.app.Activity
import android.content.Intent
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import connections.FinancialConnectionsArgs

class CollectBankAccountActivity : Activity() {
    val dordeVikPaymentsProxy = PaymentsProxy()

    inner class PaymentsProxy {
        val launcher = Launcher()
    }

    inner class Launcher {
        fun present(args: FinancialConnectionsArgs) {
            startActivity(
                Intent(this@CollectBankAccountActivity, FinancialConnectionsSheetActivity::class.java)
                    .putExtra("client_secret", args.clientSecret)
                    .putExtra("publishable_key", args.publishableKey)
                    .putExtra("account_id", args.accountId)
            )
        }
    }
}
