/*
 * Handles one navigation event: it waits until the work model is ready, then either navigates to a
 * new route or pops the back stack on NavigationDone. The navigation options come from
 * SwitchLambda branch 0.
 */
package app.dordevik

import android.app.Activity
import androidx.navigation.NavController
import app.selmenix.NavigationLambdas
import app.navigation.events.NavigateAction
import app.navigation.events.NavigationDone
import app.navigation.events.NavigationEvent
import app.work.model.WorkModel
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity

class NavigateSuspendLambda(
    private val activity: Activity?,
    private val workModel: WorkModel,
    private val navController: NavController,
    private val sheetActivity: FinancialConnectionsSheetNativeActivity
) {
    suspend fun invokeSuspend(event: NavigationEvent) {
        val context = activity
        // An event that arrives while the activity is finishing is dropped without waiting for
        // readiness.
        if (context != null && context.isFinishing) {
            return
        } else {
            workModel.awaitReady()
        }
        if (event is NavigateAction) {
            val currentRoute = navController.currentDestination?.route
            val destinationRoute = event.route
            // Empty routes and the route already shown are skipped, so repeated events do not
            // stack duplicate entries.
            if (destinationRoute.length > 0 && destinationRoute != currentRoute) {
                sheetActivity.logger.debug("Navigating from $currentRoute to $destinationRoute")
                // The current route is passed as payload so that a BackStackCurrent popUpTo
                // resolves to it.
                val action = SwitchLambda(event, 0, currentRoute)
                navController.navigate(destinationRoute, NavigationLambdas.navOptions(action))
            }
        } else if (event == NavigationDone) {
            navController.popBackStack()
        }
        return
    }
}
