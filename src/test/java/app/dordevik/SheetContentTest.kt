/*
 * SheetContent's bodies run on a composer of a running composition, with the slots their
 * constructors fill: the bank-connection flow's screens with their back handler, a dialog entry,
 * the pane column with its text and button, and the bottom-sheet layout.
 */
package app.dordevik

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import app.ui.common.emit
import app.ui.shared.TextContent
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import destination.FirstScreen
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Material's modal bottom sheet state API is experimental, so the opt-in is needed for
 * rememberModalBottomSheetState and ModalBottomSheetValue.
 */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class SheetContentTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun flowScreensGoBackAPaneThenCloseTheFlow() {
        // The activity is created with a plain constructor and is never launched. It is only
        // passed to SheetContent and read afterwards for its close-request count.
        val activity = FinancialConnectionsSheetNativeActivity()
        // This is assigned during composition, so the navigate calls below can only run after
        // setContent.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            // The sheet starts Hidden, yet the first assertion still finds the flow's start
            // screen.
            val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            SheetContent(sheet, activity, nav, mutableStateOf(null), FirstScreen, 0).invoke(r0.n_2(currentComposer), 0)
        }
        // The flow screens render their route names as text, which lets the assertions track which
        // pane is on top.
        compose.onNodeWithText("first_screen").assertExists()
        // Navigation runs on the UI thread because NavController requires the main thread.
        compose.runOnUiThread { nav.navigate("second_screen") }
        compose.onNodeWithText("second_screen").assertExists()
        // The first back press pops second_screen through the flow's back handler. The close count
        // stays 0.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("first_screen").assertExists()
        assertEquals(0, activity.z().closeRequests)
        // On the start screen there is nothing left to pop, so this back press becomes a close
        // request. waitForIdle lets it complete before the count is read.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertEquals(1, activity.z().closeRequests)
    }

    @Test
    fun dialogEntryShowsItsContentWhileListedAsShown() {
        // The same DialogNavigator instance is given to the controller and to SheetContent, so the
        // entry that navigate creates belongs to the navigator SheetContent receives.
        val navigator = DialogNavigator()
        // The controller is built by hand instead of with rememberNavController. The
        // ViewModelStore has to be set before the graph is assigned, because NavController rejects
        // it once a back stack exists.
        val nav = NavHostController(compose.activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(navigator)
            setLifecycleOwner(compose.activity)
            setViewModelStore(compose.activity.viewModelStore)
            // The graph comes from dordevikRoutes, so "first_dialog" is a known route.
            graph = createGraph("first_screen", builder = dordevikRoutes)
        }
        nav.navigate("first_dialog")
        val entry = C2.k(nav.currentBackStackEntry!!)
        // The lambda renders "dialog " followed by the route of the value it receives. The text
        // assertion therefore ties what is shown to the entry passed in.
        val content = z0.a_2(0, true, { shown: Any?, c: Any?, _: Any? ->
            (c as r0.n_2).emit { Text("dialog " + (shown as C2.k).l.route) }
        })
        // The list starts empty. The assertions show that SheetContent adds the entry while it is
        // composed and removes it when it leaves.
        val dialogs = mutableStateListOf<C2.k>()
        // Flipping this to false takes SheetContent out of the composition, which runs its
        // disposal.
        val showing = mutableStateOf(true)
        compose.setContent {
            val holder = rememberSaveableStateHolder()
            if (showing.value) {
                SheetContent(entry, holder, dialogs, navigator, D2.m_2(content), 1).invoke(r0.n_2(currentComposer), 0)
            }
        }
        compose.onNodeWithText("dialog first_dialog").assertExists()
        assertEquals(listOf(entry), dialogs.toList())
        // The state is changed outside composition, so waitForIdle is needed before the list is
        // checked.
        showing.value = false
        compose.waitForIdle()
        assertTrue(dialogs.isEmpty())
    }

    @Test
    fun paneColumnShowsItsTextAndButton() {
        // Each click should reach AtomicInteger.incrementAndGet on this instance. The name and JVM
        // descriptor strings passed below match that method.
        val clicks = AtomicInteger()
        val onClick = dd.e_2(0, clicks, AtomicInteger::class.java, "incrementAndGet", "incrementAndGet()I", 0, 0)
        // The source text carries bold markers, but the assertion looks for "Pick an account", so
        // the markers must not show up as literal characters.
        val payload = xd.e_2(ed.i_2("Pick an **account**", listOf("acct_1")))
        val label = TextContent(app.ui.common.TextParsing.parse("Link account"))
        compose.setContent {
            SheetContent(payload, xd.e_2(), onClick, { _: String -> }, label, 2).invoke(r0.n_2(currentComposer), 0)
        }
        compose.onNodeWithText("Pick an account").assertExists()
        // A single click on the button label should raise the count from 0 to 1.
        compose.onNodeWithText("Link account").performClick()
        assertEquals(1, clicks.get())
    }

    @Test
    fun bottomSheetLayoutShowsItsContent() {
        // The content lambda writes a fixed text, so the assertion only checks that the sheet
        // layout composes its content slot.
        val content = z0.a_2(0, true, { _: Any?, c: Any?, _: Any? -> (c as r0.n_2).emit { Text("Sheet body") } })
        compose.setContent {
            // The sheet starts Expanded so its content is laid out on screen.
            val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
            // ScrollState(0) starts the scroll at the top.
            SheetContent(sheet, mutableStateOf(0), ScrollState(0), Modifier, content).invoke(r0.n_2(currentComposer), 0)
        }
        compose.onNodeWithText("Sheet body").assertExists()
    }
}
