/*
 * CVC recollection: the CVC row composed from a state (brand label, edits passed on), the action
 * wrapper's event per case, and the view model taking edits and emitting the submit.
 */
package card.cvc

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.viewModelScope
import app.ui.compose.OnClosePressed
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paymentmodel.CardBrand

/**
 * The composables are built as values and then invoked with (), and each test checks what the user
 * sees and which events come back.
 */
@RunWith(RobolectricTestRunner::class)
class CvcRecollectionTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun cvcRowShowsCardLabelAndPassesEdits() {
        val edits = mutableListOf<String>()
        rule.setContent {
            // The row's content is invoked inside setContent, and every text edit is passed to the
            // lambda that collects edits.
            CvcFieldContent(Color.LightGray, { edits += it }, FocusRequester(), CvcState(CardBrand.Visa, ""), "4242")()
        }
        // The card is labelled with bullets followed by the last four digits it was given.
        rule.onNodeWithText("••• 4242").assertExists()
        rule.onNodeWithText("CVC").performTextInput("123")
        assertEquals(listOf("123"), edits)
    }

    @Test
    fun cvcColumnShowsTitleAndSendsBackEditAndConfirm() {
        val sent = mutableListOf<Any?>()
        val onAction: (Any?) -> Unit = { sent += it }
        rule.setContent { CardSectionContent(true, onAction, "4242", CvcState(CardBrand.Visa, "123"))() }
        rule.onNodeWithText("Confirm your CVC").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("CVC").performTextReplacement("456")
        rule.onNodeWithText("Confirm").performClick()
        // Events arrive in the order of the interactions: back, then the replaced CVC text, then
        // confirm.
        assertEquals(listOf(OnBackPressed, OnCvcChanged("456"), OnConfirmPressed), sent)
    }

    @Test
    fun actionWrapperSendsTheEventOfItsCase() {
        val sent = mutableListOf<Any>()
        val onAction: (Any) -> Unit = { sent += it }
        // Case 0 sends back, case 1 sends confirm and case 4 sends close, each to the given
        // lambda.
        ActionWrapper(0, onAction)()
        ActionWrapper(1, onAction)()
        ActionWrapper(4, onAction)()
        assertEquals(listOf<Any>(OnBackPressed, OnConfirmPressed, OnClosePressed), sent)
        var plainCalls = 0
        // Case 6 calls the lambda it holds instead of sending an event, so it runs exactly once.
        ActionWrapper(6, { plainCalls++ })()
        assertEquals(1, plainCalls)
        // Case 7 returns the value it wraps.
        assertEquals("payload", ActionWrapper(7, "payload")())
    }

    @Test
    fun confirmRunsTheSubmitLambdaThatEmitsSubmitted() {
        val viewModel = CvcViewModel(CvcState(CardBrand.AmericanExpress, "1234"))
        val events = mutableListOf<CvcEvent>()
        // Starting UNDISPATCHED subscribes the collector before handleAction runs, so the emitted
        // event is not launched too late to be seen.
        viewModel.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.events.collect { events += it } }
        viewModel.handleAction(OnConfirmPressed)
        // Work queued on the main looper runs here, and CvcSubmitted is expected to be collected
        // only after this.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<CvcEvent>(CvcSubmitted), events)
    }
}
