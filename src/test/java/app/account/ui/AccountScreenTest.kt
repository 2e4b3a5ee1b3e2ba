/*
 * The save-account screen over its view model, from a state given to it: texts, the footer link,
 * saving, skipping, the error screen's close, and the dismissable sheet's hide report.
 */
package app.account.ui

import androidx.activity.ComponentActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import app.account.save.SaveAccountContent
import app.account.save.SaveAccountForm
import app.account.save.SaveAccountState
import app.account.save.SaveAccountTexts
import app.account.save.SaveAccountViewModel
import app.di.AccountAppComponent
import app.di.AccountComponent
import app.di.AccountParentComponent
import app.ui.input.InputFieldState
import app.ui.sheet.DismissableSheetState
import app.ui.sheet.SheetLayoutInfo
import app.ui.state.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric runs the Compose rule's activity on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Form names the view model's save callback received, in order.
     */
    private val saved = mutableListOf<String?>()
    private var skips = 0

    /**
     * URIs the screen asked to open; the handler below records them instead of opening anything.
     */
    private val opened = mutableListOf<String>()

    private fun showScreen(state: SaveAccountState): SaveAccountViewModel {
        // The save callback records the form's name and the skip callback counts calls; the view
        // model starts from the given state.
        val viewModel = SaveAccountViewModel(state, { saved += it.form.name }, { skips++ })
        // Set before setContent: AccountScreen takes no arguments, and the chain's lambda returns
        // this view model, so the first composition already uses it.
        AccountAppComponent.instance =
            AccountAppComponent(AccountComponent(AccountParentComponent { viewModel }))
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) { opened += uri }
        }
        // Providing LocalUriHandler routes link taps to the recording handler.
        rule.setContent { CompositionLocalProvider(LocalUriHandler provides uriHandler) { AccountScreen() } }
        return viewModel
    }

    /**
     * The name field reports "Name needed" for blank text and the password field has no check; the
     * title and footer texts carry markup that is shown without its tags.
     */
    private fun content() = SaveAccountContent(
        isNameEditable = true,
        form = SaveAccountForm(
            InputFieldState("Name", validate = { if (it.isBlank()) "Name needed" else null }),
            InputFieldState("Password")
        ),
        texts = SaveAccountTexts(
            "Save <b>your</b> account", "Keep your data", "<a href=\"https://terms.example\">Read the terms</a>",
            "Save", "Not now"
        )
    )

    @Test
    fun showsTextsAndOpensFooterLinkOnce() {
        val viewModel = showScreen(SaveAccountState(content = LoadState.Success(content())))
        // The bold tag is gone from the shown title.
        rule.onNodeWithText("Save your account").assertExists()
        rule.onNodeWithText("Keep your data").assertExists()
        // The link starts the text, so a tap at the text's start lands on it
        rule.onNodeWithText("Read the terms").performTouchInput { click(centerLeft) }
        rule.waitForIdle()
        // The footer link opened its href once, and the view model's event stayed null, so the tap
        // went only through the UriHandler.
        assertEquals(listOf("https://terms.example"), opened)
        assertNull(viewModel.state.value.event)
    }

    @Test
    fun savesOnlyWithValidNameAndSkips() {
        val viewModel = showScreen(SaveAccountState(content = LoadState.Success(content())))
        // Save starts disabled because the empty name fails its check.
        rule.onNodeWithText("Save").assertIsNotEnabled()
        // The field is found by its label text.
        rule.onNodeWithText("Name").performTextInput("Ana")
        rule.onNodeWithText("Save").performClick()
        rule.waitForIdle()
        assertEquals(listOf<String?>("Ana"), saved)
        // A finished save leaves saveState at Success(Unit).
        assertEquals(LoadState.Success(Unit), viewModel.state.value.saveState)
        // The skip button is found by its test tag, not its text.
        rule.onNodeWithTag("skip_cta").performClick()
        assertEquals(1, skips)
    }

    @Test
    fun errorScreenCloseShowsTheError() {
        // A failed content load shows the error screen instead of the form; its Close shows the
        // failure's message as a toast.
        showScreen(SaveAccountState(content = LoadState.Failure(IllegalStateException("offline"))))
        rule.onNodeWithText("Close").performClick()
        assertEquals("offline", ShadowToast.getTextOfLatestToast())
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun sheetReportsEachHide() {
        var dismissed = 0
        lateinit var sheet: ModalBottomSheetState
        lateinit var scope: CoroutineScope
        rule.setContent {
            // The sheet starts Expanded, so the body is shown and no hide has been reported yet.
            sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
            scope = rememberCoroutineScope()
            showDismissableSheet(
                DismissableSheetState(sheet), SheetLayoutInfo(RectangleShape, Color.White, Color.Gray),
                Modifier, { dismissed++ }
            ) { Text("Sheet body") }
        }
        rule.onNodeWithText("Sheet body").assertExists()
        assertEquals(0, dismissed)
        // hide suspends, so it is launched in the composition's scope inside runOnIdle;
        // waitForIdle then lets the hide finish before the count is read.
        rule.runOnIdle { scope.launch { sheet.hide() } }
        rule.waitForIdle()
        // One hide is reported exactly once.
        assertEquals(1, dismissed)
    }
}
