/*
 * SwitchLambda's branch groups: navigation options, the destination listener and the lifecycle
 * owner on a real NavHostController; Compose effects, touch and size-transform bodies; the
 * bank-connection reducers and account picker; the Google Pay sheet configs; Link's support link;
 * the login result; the saved-method lookup; and the registry removal.
 */
package app.dordevik

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navOptions
import androidx.navigation.navigation
import androidx.test.core.app.ApplicationProvider
import app.accounts.AccountsPayload
import app.accounts.AccountsState
import app.accounts.AccountsViewModel
import app.accounts.SelectionMode
import app.activity.HostActivity
import app.animation.ContentScope
import app.animation.SizeTransformHolder
import app.animation.SizeTransformSpec
import app.animation.core.TransitionSegment
import app.architecture.Success
import app.architecture.Uninitialized
import app.auth.AuthSession
import app.auth.AuthSheetState
import app.auth.AuthStatus
import app.auth.FinishEffect
import app.auth.NativeFlowEffect
import app.auth.OpenUrlEffect
import app.checkout.ui.CheckoutStateHolder
import app.data.AccountItem
import app.data.DeeplinkRedirect
import app.data.ResultHolder
import app.delegate.ActivityDelegate
import app.flow.FlowConfiguration
import app.input.TouchInteropFilter
import app.logger.Logger
import app.login.LoginHost
import app.navigation.events.BackStackCurrent
import app.navigation.events.NamedRoute
import app.navigation.events.NavigateAction
import app.observer.ObserverHolder
import app.platform.ListenerRegistry
import app.platform.SheetController
import app.sheet.config.SheetArgs
import app.sheet.config.SheetConfig
import app.sheet.config.SheetEnvironment
import app.sheet.config.SheetRequest
import app.sheet.mode.SheetLevel
import app.sheet.mode.SheetMode
import app.sheet.state.SheetEmpty
import app.sheet.state.SheetKey
import app.sheet.state.SheetLoaded
import app.support.SupportActions
import app.touch.TouchDispatchState
import app.unit.PackedSize
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paymentmodel.LastError

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    /**
     * NavHostController needs only a Context here, so the Robolectric application is enough and no
     * activity is created.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each call builds a new controller, so state does not leak between cases. The nested graphs
     * "nested" and "other" start at c and d, and setting the graph puts "a" on the stack.
     */
    private fun controller() = NavHostController(app).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "a") {
            composable("a") {}
            composable("b") {}
            navigation(startDestination = "c", route = "nested") { composable("c") {} }
            navigation(startDestination = "d", route = "other") { composable("d") {} }
        }
    }

    @Test
    fun navigationOptionsListenerAndLifecycleOwner() {
        // navOptions runs the block on a NavOptionsBuilder. With current route "a" and
        // BackStackCurrent(true), the expected options are popUpTo "a" inclusive plus singleTop.
        val current = navOptions { SwitchLambda(NavigateAction("b", true, BackStackCurrent(true)), 0, "a").invoke(this) }
        assertTrue(current.shouldLaunchSingleTop())
        assertEquals("a", current.popUpToRoute)
        assertTrue(current.isPopUpToInclusive())
        // NamedRoute("c", false) pops up to "c" without inclusive. The false flag of the action
        // leaves singleTop off.
        val named = navOptions { SwitchLambda(NavigateAction("b", false, NamedRoute("c", false)), 0, "a").invoke(this) }
        assertEquals("c", named.popUpToRoute)
        assertFalse(named.isPopUpToInclusive() || named.shouldLaunchSingleTop())

        val controller = controller()
        // Navigating to the graph "other" lands on its start destination d.
        controller.navigate("other")
        // For the graph "nested", the test expects popUpTo the id of "a" with saved state and an
        // enterAnim of 0.
        val toGraph = navOptions { SwitchLambda(controller.graph.findNode("nested"), 2, controller).invoke(this) }
        assertEquals(0, toGraph.enterAnim)
        assertEquals(controller.graph.findNode("a")!!.id, toGraph.popUpToId)
        assertTrue(toGraph.shouldPopUpToSaveState())
        // For "other", the graph that already holds the current destination, the test expects
        // popUpToId -1, meaning no popUpTo is set.
        assertEquals(-1, navOptions { SwitchLambda(controller.graph.findNode("other"), 2, controller).invoke(this) }.popUpToId)

        val shown = mutableStateOf<Any?>(null)
        // The DisposableEffectScope is constructed directly. NavController calls a new destination
        // listener at once, which is why shown already holds d.
        val handle = SwitchLambda(controller, 1, shown).invoke(DisposableEffectScope()) as DisposableEffectResult
        assertEquals("d", (shown.value as androidx.navigation.NavDestination).route)
        controller.navigate("b")
        assertEquals("b", (shown.value as androidx.navigation.NavDestination).route)
        // After dispose, navigating to "a" leaves shown at "b", so the listener must have been
        // removed.
        handle.dispose()
        controller.navigate("a")
        assertEquals("b", (shown.value as androidx.navigation.NavDestination).route)

        // setup() drives the activity to RESUMED, so it can act as a lifecycle owner.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertTrue(SwitchLambda(controller, 4, activity).invoke(DisposableEffectScope()) is CheckoutStateHolder)
        // The current entry reaches STARTED only when the controller has a lifecycle owner at that
        // state. This shows the activity was installed as the owner.
        assertTrue(controller.currentBackStackEntry!!.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
    }

    @Test
    fun composeEffectsTouchAndSizeTransform() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks, so the test can drive the
            // events directly.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val events = ArrayList<Lifecycle.Event>()
        val handle = SwitchLambda(ObserverHolder { events.add(it) }, 7, owner).invoke(DisposableEffectScope()) as DisposableEffectResult
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // The observer records ON_CREATE but not ON_START, which comes after dispose. Disposal
        // therefore detaches it from the owner.
        handle.dispose()
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(listOf(Lifecycle.Event.ON_CREATE), events)

        val dispatch = TouchDispatchState()
        // The same down event is used for both calls, so only the filter's answer differs between
        // them.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        // With a filter that returns false, the test expects dispatch state 3. With one that
        // returns true, it expects 2.
        SwitchLambda(dispatch, 21, TouchInteropFilter { false }).invoke(down)
        assertEquals(3, dispatch.state)
        SwitchLambda(dispatch, 21, TouchInteropFilter { true }).invoke(down)
        assertEquals(2, dispatch.state)

        // Only "x" has a target size of 5. "y" has no entry, and the spec below receives 0 for it
        // as the to size.
        val scope = ContentScope().apply { targetSizeMap["x"] = mutableStateOf(PackedSize(5L)) }
        val sizes = ArrayList<PackedSize>()
        val tween = tween<PackedSize>(100)
        val spec = SizeTransformSpec { from, to -> sizes.add(from); sizes.add(to); tween }
        // When the holder has a spec, its result is returned as is. The recorded sizes show the
        // from and to values it received.
        assertSame(tween, SwitchLambda(scope, 26, SizeTransformHolder(mutableStateOf(spec))).invoke(TransitionSegment("x", "y")))
        assertEquals(listOf(PackedSize(5L), PackedSize(0L)), sizes)
        // With no spec in the holder, a SpringSpec is returned.
        assertTrue(SwitchLambda(scope, 26, SizeTransformHolder(mutableStateOf(null))).invoke(TransitionSegment("x", "y")) is SpringSpec<*>)
    }

    @Test
    fun bankConnectionReducersAndAccountPicker() {
        val session = AuthSession(listOf(AccountItem("acct_1")))
        val state = AuthSheetState(session, null, AuthStatus.ON_EXTERNAL_ACTIVITY, null)
        val config = FlowConfiguration("secret")
        // The flow configuration and the int 2 both end up in the resulting NativeFlowEffect.
        assertEquals(NativeFlowEffect(config, 2), (SwitchLambda(config, 17, 2).invoke(state) as AuthSheetState).effect)
        val redirect = DeeplinkRedirect("app://return")
        val holder = ResultHolder(7)
        // The expected state keeps the session, stores the redirect, resets the status to NONE,
        // and adds a FinishEffect built from the session's accounts and the holder.
        val finished = SwitchLambda(redirect, 18, holder).invoke(state) as AuthSheetState
        assertEquals(AuthSheetState(session, redirect, AuthStatus.NONE, FinishEffect(session.accounts, holder)), finished)
        // Starting from the finished state, the redirect is kept, the status goes back to
        // ON_EXTERNAL_ACTIVITY, and the URL becomes an OpenUrlEffect.
        val opened = SwitchLambda(redirect, 19, "https://bank.test/auth").invoke(finished) as AuthSheetState
        assertEquals(AuthSheetState(session, redirect, AuthStatus.ON_EXTERNAL_ACTIVITY, OpenUrlEffect("https://bank.test/auth")), opened)

        val multiple = AccountsState(Success(AccountsPayload(SelectionMode.Multiple, false)), setOf("a", "b"))
        val model = AccountsViewModel(multiple, Logger(false))
        // In Multiple mode, picking "b", which is already selected, toggles it off: {a, b} becomes
        // {a}.
        SwitchLambda(model, 22, AccountItem("b")).invoke(multiple)
        assertEquals(setOf("a"), model.state.value.selectedIds)
        // The toggle uses the state passed in, not the model's stored state. The same {a, b} plus
        // "c" gives {a, b, c}, and nothing is submitted.
        SwitchLambda(model, 22, AccountItem("c")).invoke(multiple)
        assertEquals(setOf("a", "b", "c"), model.state.value.selectedIds)
        assertTrue(model.submitted.isEmpty())
        val single = AccountsState(Success(AccountsPayload(SelectionMode.Single, true)), setOf("a"))
        // In Single mode, picking "c" replaces the selection with {c} and submits that set once.
        SwitchLambda(model, 22, AccountItem("c")).invoke(single)
        assertEquals(setOf("c"), model.state.value.selectedIds)
        assertEquals(listOf(setOf("c")), model.submitted)
        // While the payload is Uninitialized, a pick changes nothing.
        SwitchLambda(model, 22, AccountItem("d")).invoke(AccountsState(Uninitialized, emptySet()))
        assertEquals(setOf("c"), model.state.value.selectedIds)
    }

    @Test
    fun googlePaySheetConfigs() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val mode = SheetMode(true, SheetLevel.Full, true)
        // The built config takes the application from the activity, not the activity itself. Every
        // value comes from the args, and the Production argument to invoke is ignored.
        val fromArgs = SwitchLambda(ActivityDelegate(activity), 9, SheetArgs(SheetEnvironment.Test, mode, true, false))
            .invoke(SheetEnvironment.Production) as SheetConfig
        assertSame(activity.application, fromArgs.context)
        assertEquals(listOf(SheetEnvironment.Test, mode, true, false), listOf(fromArgs.environment, fromArgs.mode, fromArgs.primaryEnabled, fromArgs.secondaryEnabled))
        // Environment and enable flags come from the request. Its null mode becomes
        // SheetMode(false, Min, false), and the Test argument is ignored.
        val fromRequest = SwitchLambda(app, 10, SheetRequest(SheetEnvironment.Production, null, false, true)).invoke(SheetEnvironment.Test) as SheetConfig
        assertEquals(listOf(SheetEnvironment.Production, SheetMode(false, SheetLevel.Min, false), false, true), listOf(fromRequest.environment, fromRequest.mode, fromRequest.primaryEnabled, fromRequest.secondaryEnabled))
        val logger = Logger(false)
        // Without args or a request, the environment is the invoke argument. The mode falls back
        // to the same default, both flags are true, and the logger is passed through.
        val default = SwitchLambda(app, 11, logger).invoke(SheetEnvironment.Test) as SheetConfig
        assertEquals(listOf(SheetEnvironment.Test, SheetMode(false, SheetLevel.Min, false), true, true, logger), listOf(default.environment, default.mode, default.primaryEnabled, default.secondaryEnabled, default.logger))
    }

    @Test
    fun supportLinkLoginResultLookupAndRegistry() {
        val opened = ArrayList<String>()
        // The handler records the URI instead of opening it, so the test can check the exact
        // string built from "email".
        SwitchLambda(object : UriHandler { override fun openUri(uri: String) { opened.add(uri) } }, 24, SupportActions()).invoke("email")
        assertEquals(listOf("https://support.link.co/contact/email?skipVerification=true"), opened)

        val login = LoginHost()
        val results = ArrayList<Int>()
        // The callback is registered under the key that, going by the assertions below, the login
        // branch dispatches to.
        login.callbackManager().callbacks[0xface] = { code, _ -> results.add(code) }
        val host = Robolectric.buildActivity(HostActivity::class.java).get()
        // RESULT_OK is forwarded to the callback and leaves the host running.
        SwitchLambda(login, 20, host).invoke(ActivityResult(Activity.RESULT_OK, null))
        assertEquals(listOf(Activity.RESULT_OK), results)
        assertFalse(host.isFinishing)
        // RESULT_CANCELED is not forwarded, since the result count stays at 1, and the host is
        // finished instead.
        SwitchLambda(login, 20, host).invoke(ActivityResult(Activity.RESULT_CANCELED, null))
        assertEquals(1, results.size)
        assertTrue(host.isFinishing)

        val second = LastError("pm_2", null)
        val loaded = SheetLoaded(listOf(LastError("pm_1", null), second))
        // The lookup by id returns the same instance from the loaded list. A missing id or an
        // empty sheet state gives null, and the string argument does not change the result.
        assertSame(second, SwitchLambda(loaded, 8, SheetKey("pm_2")).invoke("pm"))
        assertNull(SwitchLambda(loaded, 8, SheetKey("pm_3")).invoke("pm"))
        assertNull(SwitchLambda(SheetEmpty, 8, SheetKey("pm_2")).invoke("pm"))

        val registry = ListenerRegistry()
        val controller = SheetController()
        registry.listeners.add(controller)
        // Invoking with null removes the given controller from the registry's listeners, leaving
        // the list empty.
        SwitchLambda(registry, 99, controller).invoke(null)
        assertTrue(registry.listeners.isEmpty())
    }
}
