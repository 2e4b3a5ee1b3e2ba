/*
 * The pane a screen shows.
 */
package app.panes

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

class PaneState(val pane: Pane)
