/*
 * The account-linking screen's view model: it keeps the clicks on its text's links.
 */
package app.networking

import app.consent.ClickEvent
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

class LinkingViewModel {
    val clicks = ArrayList<ClickEvent>()

    fun handleClick(event: ClickEvent) {
        clicks.add(event)
    }

    companion object {
        @JvmField
        val PANE = Pane.LINK_ACCOUNT_PICKER
    }
}
