/*
 * Stand-in for the Stripe SDK's Financial Connections session manifest: the panes of the flow.
 */
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest {
    enum class Pane { CONSENT, LINK_ACCOUNT_PICKER }
}
