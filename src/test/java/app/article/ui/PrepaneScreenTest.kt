/*
 * The prepane screen composed from its entry point, prepaneScreen, as the bank-connection flow
 * shows it: its text and buttons, the loading states, the selection and view effects, and the
 * page that shows an image row.
 */
package app.article.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.architecture.Async
import app.architecture.Loading
import app.architecture.ParentState
import app.architecture.ParentViewModel
import app.architecture.Uninitialized
import app.domain.AuthSession
import app.domain.AuthenticationProgress
import app.domain.AuthenticationStatus
import app.domain.Display
import app.domain.DisplayText
import app.domain.PanePayload
import app.domain.PaneState
import app.domain.ViewEffect
import app.model.Image
import app.model.ImageBodyEntry
import app.model.Prepane
import app.ui.common.ParentViewModels
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrepaneScreenTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The parent starts with selection "first". The screen reports it through the selection
     * callback as soon as it is composed, so every event list begins with "selection first".
     */
    private val parentState = MutableStateFlow(ParentState("first"))
    private val parent = ParentViewModel(parentState)
    /**
     * Records each callback the screen invokes as a string such as "continue" or "selection
     * first". Tests can then assert both which callbacks fired and the order they fired in.
     */
    private val events = mutableListOf<String>()
    private val openedUris = mutableListOf<String>()
    /**
     * Takes the place of LocalUriHandler, so a view effect's URI is recorded in openedUris and
     * nothing is opened.
     */
    private val uriHandler = object : UriHandler {
        override fun openUri(uri: String) {
            openedUris.add(uri)
        }
    }

    /**
     * Builds a prepane with fixed title, body and button text. Each image argument becomes one
     * ImageBodyEntry, so prepane() has no image rows and prepane(url) has exactly one.
     */
    private fun prepane(vararg images: String?) = Prepane(
        "Connect **your bank**",
        "You will log in on the bank's site.",
        null,
        images.map { ImageBodyEntry(Image(it)) },
        "Continue",
    )

    /**
     * The session's first flag is true only when a prepane is given. So loaded(null) yields a
     * session that does not show the prepane, and the screen keeps its loading content.
     */
    private fun loaded(prepane: Prepane?, authentication: Async = Uninitialized, effect: ViewEffect? = null) =
        PaneState(PanePayload(AuthSession(prepane != null, Display(DisplayText(prepane)))), authentication, effect)

    /**
     * Returns the MutableState holding the pane state, so a test can assign a new value and have
     * the same composition recompose with it.
     */
    private fun show(initial: PaneState) = mutableStateOf(initial).also { state ->
        compose.setContent {
            // Both locals are provided around the screen. The parent view model supplies the
            // selection the screen reports, and the URI handler receives effect URIs.
            CompositionLocalProvider(ParentViewModels.local provides parent, LocalUriHandler provides uriHandler) {
                prepaneScreen(
                    state.value,
                    { events.add("continue") },
                    { events.add("cancel") },
                    { events.add("text $it") },
                    { events.add("selection $it") },
                    { events.add("effect") },
                    false,
                    r0.n_2(currentComposer),
                    0,
                )
            }
        }
    }

    @Test
    fun showsThePrepaneTextAndRunsItsButtons() {
        show(loaded(prepane()))

        // The title's markdown bold markers are not part of the shown text, so "Connect **your
        // bank**" is found as "Connect your bank".
        compose.onNodeWithText("Connect your bank").assertExists()
        compose.onNodeWithText("You will log in on the bank's site.").assertExists()
        compose.onNodeWithTag("prepane_cta").assertIsEnabled().performClick()
        compose.onNodeWithTag("cancel_cta").performClick()
        compose.onNodeWithText("Continue").assertExists()
        compose.onNodeWithText("Cancel").assertExists()
        // runOnIdle waits for both clicks to be processed. The selection event comes first because
        // it is reported on composition, before either click.
        compose.runOnIdle { assertEquals(listOf("selection first", "continue", "cancel"), events) }
    }

    @Test
    fun showsLoadingUntilThePrepaneIsThereAndDisablesButtonsWhileAuthenticating() {
        // With no payload at all, the screen shows only the loading content.
        val state = show(PaneState(null, Uninitialized, null))
        compose.onNodeWithTag("pane_loading").assertExists()

        // A session that does not show the prepane keeps the loading content.
        state.value = loaded(null)
        compose.onNodeWithTag("pane_loading").assertExists()
        compose.onNodeWithTag("prepane_cta").assertDoesNotExist()

        // An authenticating Loading state shows the prepane but disables both buttons. The loading
        // indicator sits inside the button, so it is only found in the unmerged tree.
        state.value = loaded(prepane(), Loading(AuthenticationProgress(AuthenticationStatus.AUTHENTICATING)))
        compose.onNodeWithTag("pane_loading").assertDoesNotExist()
        compose.onNodeWithTag("prepane_cta").assertIsNotEnabled()
        compose.onNodeWithTag("cancel_cta").assertIsNotEnabled()
        compose.onNodeWithTag("button_loading", useUnmergedTree = true).assertExists()
    }

    @Test
    fun followsTheParentSelectionAndCarriesOutAViewEffect() {
        show(loaded(prepane(), effect = ViewEffect("https://bank.example/auth")))
        // The selection is changed after composition, on the UI thread; waitForIdle then lets the
        // recomposition and the new selection report run.
        compose.runOnIdle { parentState.value = ParentState("second") }
        compose.waitForIdle()

        // The effect is carried out once. Its URL is opened, the parent records one handled
        // effect, and the effect callback fires between the two selection events.
        compose.runOnIdle {
            assertEquals(listOf("https://bank.example/auth"), openedUris)
            assertEquals(1, parent.handledEffects.size)
            assertEquals(listOf("selection first", "effect", "selection second"), events)
        }
    }

    @Test
    fun showsAnImageRowAsAPageWithTheUrlEscaped() {
        // The query holds both & and double quotes, so the page can be checked for each being
        // written as an HTML entity.
        show(loaded(prepane("https://cdn.example/a.png?x=1&y=\"2\"")))
        compose.waitForIdle()

        // Collects every WebView in the window and reads the HTML each one last loaded with a base
        // URL. Exactly one page is expected for the single image row.
        val pages = webViews(compose.activity.window.decorView).map { shadowOf(it).lastLoadDataWithBaseURL.data }
        assertEquals(1, pages.size)
        assertTrue(pages[0], pages[0].contains("<img src=\"https://cdn.example/a.png?x=1&amp;y=&quot;2&quot;\""))
    }

    /**
     * Walks the view tree depth-first. A WebView returns itself, every ViewGroup child is
     * searched, and any other view contributes nothing.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
