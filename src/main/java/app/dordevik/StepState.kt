/*
 * The screens of the bank-connection flow (kind 0), a composable block of a composer and its
 * changed bits: the NavHost of the flow's panes and dialogs (dordevikRoutes), started at the
 * initial pane's destination and driven by the flow's NavController.
 */
package app.dordevik

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.ui.common.emit
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import destination.Destination

class StepState(
    activity: FinancialConnectionsSheetNativeActivity,
    topBarState: State<*>,
    private val navController: NavHostController,
    private val initial: Destination,
    kind: Int,
) : (r0.n_2, Int) -> Unit {
    override fun invoke(c: r0.n_2, changed: Int) {
        c.emit { NavHost(navController, initial.route, builder = dordevikRoutes) }
    }
}
