/*
 * Customer sheet screens composed from a view state: the add-payment-method screen (texts, tile
 * and save actions), and the loading pane's card section drawing the form, error and loading pages
 * and reporting the form's actions through the callback.
 */
package app.selmenix

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.account.ui.ValueCallback
import app.image.IconLoader
import app.sheet.state.ErrorViewState
import app.sheet.state.FormMethod
import app.sheet.state.FormViewState
import app.sheet.state.LoadingState
import app.sheet.state.PageState
import app.sheet.state.PaymentMethodOption
import app.ui.compose.OnClosePressed
import app.ui.compose.PaymentMethodItem
import app.viewmodel.PaymentSheetActionHandler
import eligibility.NoneEligibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.StaticString

/**
 * Runs under Robolectric so the Compose rule can start a real ComponentActivity on the JVM, and
 * every check below reads the drawn screens through the semantics tree by text, tag or content
 * description.
 */
@RunWith(RobolectricTestRunner::class)
class SelmeNixScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Shared log of everything the screens report, in arrival order; the handler and the confirm
     * handler both append here, so the assertions check the order in which clicks and edits were
     * reported, not only which ones were.
     */
    private val sent = mutableListOf<Any?>()
    /**
     * Records each reported value. The Boolean that add returns is passed back as the result, and
     * no test reads it.
     */
    private val handler = object : ValueCallback {
        override fun invoke(value: Any?): Any? = sent.add(value)
    }
    /**
     * Built over the same list with the name and JVM signature of MutableList.add. The
     * loading-pane assertions therefore expect whatever it passes along to land in sent, between
     * the handler's values.
     */
    private val confirm = PaymentSheetActionHandler(1, sent, MutableList::class.java, "add", "add(Ljava/lang/Object;)Z", 0, 0)

    /**
     * Two methods are available, but fieldConfiguration names only "card" and includeAllFields is
     * false, so only the card's "name" field may be drawn and the bank's "iban" field must not be.
     * liveMode false is what makes the "Test mode" label appear. processing feeds isProcessing,
     * which should disable the confirm button.
     */
    private fun formState(processing: Boolean) = FormViewState(
        title = null,
        availableFields = listOf(FormMethod("card", listOf("name")), FormMethod("bank", listOf("iban"))),
        fieldConfiguration = setOf("card"),
        includeAllFields = false,
        selectedField = "card",
        formState = mapOf("name" to "Ann"),
        isProcessing = processing,
        hintText = "Saved for later",
        confirmButtonLabel = "Add card",
        showConfirmButton = true,
        privacyPolicyText = null,
        eligibility = NoneEligibility,
        liveMode = false
    )

    @Test
    fun addScreenShowsTextsAndReportsTileAndSave() {
        val card = PaymentMethodItem("card", StaticString("Card"), 0, null, null, false)
        val state = PaymentMethodOption(
            listOf(card), 0, IconLoader { null }, false, StaticString("Mandate text"), true,
            StaticString("Privacy text"), StaticString("Save card"), true, false
        )
        rule.setContent { Column { SheetContent(state, handler, true) } }
        // No text in the state says "Payment method", so this heading comes from the screen
        // itself. The mandate and privacy texts, by contrast, come straight from the StaticStrings
        // in the option.
        rule.onNodeWithText("Payment method").assertExists()
        rule.onNodeWithText("Mandate text").assertExists()
        rule.onNodeWithText("Privacy text").assertExists()
        rule.onNodeWithText("Card").performClick()
        rule.onNodeWithText("Save card").performClick()
        // The tile click reports the item object itself and the save click reports 2. The list
        // fixes both the values and their order: tile first, then save.
        assertEquals(listOf<Any?>(card, 2), sent)
    }

    @Test
    fun loadingPaneDrawsTheFormPageAndReportsItsActions() {
        rule.setContent { SheetLoadingContent(formState(false), false, Modifier, handler, confirm) }
        // No title in the state: the fixed form title; only the configured method's field.
        rule.onNodeWithText("Add a payment method").assertExists()
        rule.onNodeWithText("Test mode").assertExists()
        rule.onNodeWithText("Saved for later").assertExists()
        rule.onNodeWithTag("iban").assertDoesNotExist()
        rule.onNodeWithTag("name").performTextInput("X")
        rule.onNodeWithText("Add card").performClick()
        rule.onNodeWithContentDescription("Close").performClick()
        // The first logged value is 5, ahead of anything from the field edit or the clicks.
        assertEquals(5, sent.first())
        // The edit arrives as a pair of field id and new value. The check looks for "X" in the
        // value rather than an exact match, so the existing "Ann" may still be in it.
        assertTrue(sent.any { it is Pair<*, *> && it.first == "name" && it.second.toString().contains("X") })
        // The last two entries belong to the two clicks, in order: 6 for the confirm button and
        // OnClosePressed for the close icon.
        assertEquals(listOf<Any?>(6, OnClosePressed), sent.takeLast(2))
    }

    @Test
    fun loadingPaneDrawsErrorAndLoadingPagesAndDisablesConfirmWhileProcessing() {
        // page is snapshot state, so each assignment below recomposes the same
        // SheetLoadingContent. The next node query waits for the UI to go idle, so it sees the new
        // page.
        var page by mutableStateOf<PageState>(ErrorViewState(IllegalStateException("No network"), true))
        rule.setContent { SheetLoadingContent(page, false, Modifier, handler, confirm) }
        rule.onNodeWithText("Something went wrong").assertExists()
        // The exception's message is shown under the fixed error heading.
        rule.onNodeWithText("No network").assertExists()
        page = formState(true)
        // While processing, the confirm button is still present, found by its test tag, but it no
        // longer takes clicks.
        rule.onNodeWithTag("SelmeNixConfirmButton").assertIsNotEnabled()
        page = LoadingState(true)
        rule.onNodeWithTag("SelmeNixConfirmButton").assertDoesNotExist()
        // The loading page has no confirm button and draws an indeterminate progress indicator.
        // Built with true, it also shows no test-mode label.
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        rule.onNodeWithText("Test mode").assertDoesNotExist()
    }
}
