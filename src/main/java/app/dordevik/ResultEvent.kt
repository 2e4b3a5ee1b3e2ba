/*
 * The back-press callback of the bank-connection flow's screens (kind 0): a press goes back to the
 * previous pane; on the first pane, where nothing is left to pop, it asks the sheet's view model
 * to close the flow, as the activity's own back callback does.
 */
package app.dordevik

import androidx.navigation.NavHostController
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity

class ResultEvent(
    private val activity: FinancialConnectionsSheetNativeActivity,
    kind: Int,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (!navController.popBackStack()) xd.u_2.m(activity.z(), null, null, 1)
    }
}
