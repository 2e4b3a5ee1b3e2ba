/*
 * NavigateSuspendLambda on a real NavHostController: a NavigateAction navigates with SwitchLambda's
 * options once the work model is ready, an empty or the current route is skipped, NavigationDone
 * pops, and an event that comes while the activity finishes is dropped without waiting.
 */
package app.dordevik

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.navigation.events.BackStackCurrent
import app.navigation.events.NavigateAction
import app.navigation.events.NavigationDone
import app.work.model.WorkModel
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigateSuspendLambdaTest {
    /**
     * get() returns the activity without driving its lifecycle. The second test can still call
     * finish() on it and then read it as finishing.
     */
    private val activity = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).get()
    /**
     * ComposeNavigator must be registered before the graph is set, because composable destinations
     * need it. Setting the graph navigates to "a", so every test starts from the stack [a].
     */
    private val controller = NavHostController(activity).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "a") {
            composable("a") {}
            composable("b") {}
            composable("c") {}
        }
    }

    /**
     * The root graph from createGraph has no route, so mapNotNull drops its entry and leaves only
     * the composable routes.
     */
    private fun routes() = controller.currentBackStack.value.mapNotNull { it.destination.route }

    @Test
    fun navigatesSkipsAndPops() = runBlocking {
        // The flow starts at true, so the work model is already ready and each invokeSuspend below
        // returns after acting. The other test starts it at false.
        val handle = NavigateSuspendLambda(activity, WorkModel(MutableStateFlow(true)), controller, activity)
        handle.invokeSuspend(NavigateAction("b", false, null))
        assertEquals(listOf("a", "b"), routes())
        // An empty route and then the route already on top are both skipped, so a single assertion
        // after the two calls checks both cases.
        handle.invokeSuspend(NavigateAction("", false, null))
        handle.invokeSuspend(NavigateAction("b", false, null))
        assertEquals(listOf("a", "b"), routes())
        // With BackStackCurrent(true), the expected [a, c] shows that b was popped inclusively
        // before c was pushed, instead of giving [a, b, c].
        handle.invokeSuspend(NavigateAction("c", true, BackStackCurrent(true)))
        assertEquals(listOf("a", "c"), routes())
        // Popping one entry from [a, c] leaves only the start destination.
        handle.invokeSuspend(NavigationDone)
        assertEquals(listOf("a"), routes())
    }

    @Test
    fun finishingActivityDropsTheEventWithoutWaiting() = runBlocking {
        activity.finish()
        // The flow stays false here, so a call that waited for readiness would never return. The
        // timeout turns such a hang into a failure after 5 seconds.
        withTimeout(5_000) {
            NavigateSuspendLambda(activity, WorkModel(MutableStateFlow(false)), controller, activity).invokeSuspend(NavigateAction("b", false, null))
        }
        // The unchanged [a] shows the event was dropped rather than applied late.
        assertEquals(listOf("a"), routes())
    }
}
