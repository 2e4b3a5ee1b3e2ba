/*
 * The consent screen's view model: it keeps the clicks on its text's links.
 */
package app.consent

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

class ConsentViewModel {
    val clicks = ArrayList<ClickEvent>()

    fun handleClick(event: ClickEvent) {
        clicks.add(event)
    }

    companion object {
        @JvmField
        val PANE = Pane.CONSENT
    }
}
