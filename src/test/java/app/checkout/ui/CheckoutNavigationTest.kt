/*
 * The checkout nav host pieces run as the nav host runs them: the restart lambdas replaying the
 * two NavHost forms, the transition lookup over a destination's hierarchy, and the effect that
 * settles a finished transition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout.ui

import androidx.activity.ComponentActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutNavigationTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val none: (Any?) -> Any? = { null }

    @Test
    fun screenContentLambdaReplaysNavHostWithGraph() {
        compose.setContent {
            val navController = rememberNavController()
            // A one-destination graph starting at cart, so the start destination's text is what
            // must appear.
            val graph = navController.createGraph(startDestination = "cart") {
                composable("cart") { Text("Cart screen") }
            }
            val enter: (Any?) -> Any? = { EnterTransition.None }
            val exit: (Any?) -> Any? = { ExitTransition.None }
            // Replays the graph form of NavHost with no transitions, so the cart content is shown
            // without animating in.
            ScreenContentLambda(navController, graph, Modifier, Alignment.Center, enter, exit, enter, exit, 0, 1)
                .invoke(r0.n_2(currentComposer), 0)
        }
        compose.onNodeWithText("Cart screen").assertExists()
    }

    @Test
    fun screenWrapperLambdaReplaysNavHostWithBuilder() {
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            val enter: (Any?) -> Any? = { EnterTransition.None }
            val exit: (Any?) -> Any? = { ExitTransition.None }
            // The builder receives the NavGraphBuilder and adds the summary destination. The
            // wrapper builds the graph itself from the start route and the route given after the
            // alignment.
            val builder: (Any?) -> Any? = { graph ->
                (graph as NavGraphBuilder).composable("summary") { Text("Order summary") }
            }
            ScreenWrapperLambda(navController, "summary", Modifier, Alignment.TopStart, "checkout", enter, exit, enter, exit, builder, 0)
                .invoke(r0.n_2(currentComposer), 0)
        }
        compose.onNodeWithText("Order summary").assertExists()
        // The graph built by the wrapper takes checkout as its route.
        compose.runOnIdle { assertEquals("checkout", navController.graph.route) }
    }

    @Test
    fun transitionLookupPrefersTheDestinationsOwnTransitionThenTheFallback() {
        val navigator = ComposeNavigator()
        // Both navigators are registered: the graph navigator creates the graph, and the compose
        // navigator backs the destination.
        val provider = NavigatorProvider().apply {
            addNavigator(navigator)
            addNavigator(NavGraphNavigator(this))
        }
        val graph = NavGraphNavigator(provider).createDestination()
        val own = fadeIn()
        val ownPop = fadeOut()
        // Only enter and pop exit are set on the destination, so exit and pop enter must come from
        // the fallbacks.
        val withOwn = ComposeDestination(navigator).apply {
            route = "withOwn"
            enterTransition = { own }
            popExitTransition = { ownPop }
        }
        graph.addDestination(withOwn)
        // The scope returns this entry as both initial and target, so either side of the lookup
        // reads the withOwn destination.
        val withOwnEntry = C2.k(NavBackStackEntry.create(null, withOwn))
        val scope = object : Z.m_2 {
            override fun a() = withOwnEntry
            override fun c() = withOwnEntry
        }
        // Each lookup is built with the host's defaults for its own side: the first fallback for
        // going forward, the second for a pop.
        val enterDefault = fadeIn()
        val popEnterDefault = fadeIn()
        val exitDefault = fadeOut()
        val popExitDefault = fadeOut()
        // The handler wraps the navigator, whose isPop flag is flipped below to switch the lookups
        // from forward to pop.
        val handler = CartHandler(navigator)
        // Kind 0 is used for the enter lookup and kind 1 for the exit lookup.
        val enter = TransitionLookupLambda(handler, { enterDefault }, { popEnterDefault }, 0)
        val exit = TransitionLookupLambda(handler, { exitDefault }, { popExitDefault }, 1)

        // Going forward: the destination's own enter transition wins; it has no exit transition,
        // and the graph above it is no ComposeDestination, so the default serves.
        assertSame(own, enter(scope))
        assertSame(exitDefault, exit(scope))

        // Popping: the pop transitions are read instead.
        navigator.isPop.value = true
        assertSame(popEnterDefault, enter(scope))
        assertSame(ownPop, exit(scope))
    }

    @Test
    fun cartSyncMarksSettledEntriesCompleteAndDropsOtherKeys() {
        lateinit var navController: NavHostController
        // The controller is created in composition, but the graph is set and navigated inside
        // runOnIdle, so the transitions are still in progress when inspected.
        compose.setContent { navController = rememberNavController() }
        compose.runOnIdle {
            val navigator = navController.navigatorProvider.getNavigator(ComposeNavigator::class.java)
            navController.graph = navController.createGraph(startDestination = "cart") {
                composable("cart") {}
                composable("pay") {}
            }
            // Navigating from cart to pay leaves both entries in the navigator's in-progress set.
            navController.navigate("pay")
            val inProgress = navigator.transitionsInProgress
            assertEquals(2, inProgress.value.size)
            val entries = inProgress.value.map { C2.k(it) }
            val target = entries.first { it.l.route == "pay" }
            // Z-indices are keyed by each entry's p, so the test can check which keys survive.
            val zIndices = mutableMapOf<Any?, Any?>(entries[0].p to 0f, entries[1].p to 1f)
            val items = androidx.compose.runtime.mutableStateOf(entries)
            // The transition state starts at the target, so the transition is already settled on
            // pay.
            val settled = a0.h0_2(Transition(MutableTransitionState(target), "settled"))

            // Runs the suspend lambda to completion on this thread with the settled transition,
            // the z-index map, the items and the handler.
            runBlocking { CartSyncSuspendLambda(settled, zIndices, items, CartHandler(navigator)).invoke(this as CoroutineScope) }

            // Afterwards no transition is in progress, and only the target's z-index key remains.
            assertEquals(0, inProgress.value.size)
            assertEquals(setOf(target.p), zIndices.keys)
        }
    }
}
