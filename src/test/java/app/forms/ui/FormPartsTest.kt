/*
 * Link sign-up form parts composed under Robolectric: the animated error label shows the message
 * read against the resources; the form body picks its input by compact, shows the field block on
 * the remaining-fields step (with the remaining field on the last one and the error inside it), and
 * passes edits into the form's holders; the framed form (a form row) opens the section body when its
 * checkbox is ticked; the outlined decoration box draws its label around the inner field.
 */
package app.forms.ui

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import screen.ScreenInfo
import formstate.FormField
import formstate.InputValue
import org.junit.Assert.assertEquals
import steps.FormStep
import br.com.alronix.R
import messages.ErrorMessage
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric lets the Compose rule host a real ComponentActivity and read string resources on the
 * JVM, so the asserted texts are the resource strings themselves.
 */
@RunWith(RobolectricTestRunner::class)
class FormPartsTest {
    /**
     * The rule starts a fresh ComponentActivity for each test, and each test calls setContent on
     * it exactly once.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Casts ErrorLabelContent to the content type that AnimatedVisibility takes, so the label runs
     * inside a real visibility scope; the cast through Any is unchecked, which is why the warning
     * is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun label(message: ErrorMessage?, variant: Int) =
        ErrorLabelContent(message, variant) as Any as @Composable AnimatedVisibilityScope.() -> Unit

    @Test
    fun errorLabelShowsTheMessageReadFromResources() {
        rule.setContent {
            Column {
                // This message carries the argument "Visa", so the text checked below is the
                // resource string with that argument already filled in.
                AnimatedVisibility(true, content = label(ErrorMessage(R.string.stripe_error_brand_disabled, listOf("Visa")), 0))
                // A message with no arguments renders its string as it is. Passing true to both
                // AnimatedVisibility calls keeps both labels on screen for the text checks.
                AnimatedVisibility(true, content = label(ErrorMessage(R.string.screen_error_message), 1))
            }
        }
        rule.onNodeWithText("Visa is not accepted").assertExists()
        rule.onNodeWithText("Something went wrong.").assertExists()
    }

    /**
     * Every body built by the helper below gets this same error, and both body tests expect its
     * text to appear exactly once.
     */
    private val brandError = ErrorMessage(R.string.stripe_error_brand_disabled, listOf("Visa"))

    /**
     * Only compact, step, email, phone, name and onShown change between tests; every other
     * positional argument stays fixed, and each call creates new FocusRequesters. The cast result
     * is invoked inside the caller's Column.
     */
    private fun body(compact: Boolean, step: FormStep, email: InputValue, phone: FormField, name: FormField, onShown: () -> Unit) =
        FormBodyContent(
            compact, step, true, email, FocusRequester(), phone, FocusRequester(), brandError, false, onShown, true,
            name, FocusRequester()
        ) as Any as @Composable () -> Unit

    @Test
    fun remainingStepShowsFieldBlockWithErrorAndTakesEdits() {
        // The phone holder starts empty and the name holder holds "Ann". The edits below replace
        // the whole text, so the asserted values are exactly the typed strings.
        val phone = FormField("")
        val name = FormField("Ann")
        var shown = 0
        // The trailing lambda is onShown, and the counter records how many times the body fires
        // it.
        rule.setContent { Column { body(true, FormStep.InputtingRemainingFields, InputValue("a@b.c"), phone, name) { shown++ }() } }
        rule.onNodeWithText("a@b.c").assertExists()
        // A count of 1 shows that the error sits inside the remaining-field block and is not drawn
        // a second time elsewhere.
        rule.onAllNodesWithText("Visa is not accepted").assertCountEquals(1)
        // performTextReplacement swaps out the whole field text, so the holder ends up with "555"
        // and not "555" appended to its old value.
        rule.onNodeWithTag("FieldInput").performTextReplacement("555")
        rule.onNodeWithTag("RemainingFieldInput").performTextReplacement("Bob")
        // Waits for the edit callbacks and recomposition to settle before the holders are read
        // directly outside Compose.
        rule.waitForIdle()
        // All three values sit in one list, so a single failure reports phone, name and the
        // onShown count together. The expected count here is 1.
        assertEquals(listOf("555", "Bob", "1"), listOf(phone.value, name.value, shown.toString()))
    }

    @Test
    fun firstStepShowsOnlyTheFieldInputAndItsError() {
        var shown = 0
        // Non-compact layout on the primary-field step; the phone holder already contains "555",
        // so its text should be shown.
        rule.setContent { Column { body(false, FormStep.InputtingPrimaryField, InputValue("a@b.c"), FormField("555"), FormField("Ann")) { shown++ }() } }
        rule.onNodeWithText("555").assertExists()
        // The email value is not drawn on the primary-field step.
        rule.onAllNodesWithText("a@b.c").assertCountEquals(0)
        rule.onNodeWithTag("RemainingFieldInput").assertDoesNotExist()
        rule.onAllNodesWithText("Visa is not accepted").assertCountEquals(1)
        // On the primary-field step onShown is never called during composition.
        assertEquals(0, shown)
    }

    @Test
    fun framedFormOpensTheSectionBodyWhenItsCheckboxIsTicked() {
        val phone = FormField("")
        // The arguments are positional. Only the phone holder is kept, so the test can read back
        // the edit made through the opened section.
        val row = FormRowContent(
            ScreenInfo(), phone, InputValue("a@b.c"), FormField("Ann"), true, FormStep.InputtingPrimaryField, false,
            false, null, Modifier, 0
        ) as Any as @Composable () -> Unit
        rule.setContent { Column { row() } }
        // While the checkbox is unticked, the field input is not composed at all, so it has no
        // node.
        rule.onNodeWithTag("FieldInput").assertDoesNotExist()
        // Clicks the checkbox's label text and expects that click to tick the box and open the
        // section body.
        rule.onNodeWithText("Save my info for faster checkout").performClick()
        rule.onNodeWithTag("FieldInput").performTextReplacement("555")
        // The edit reaches the same FormField instance that was handed to the row.
        assertEquals("555", phone.value)
    }

    @Test
    fun outlinedDecorationDrawsItsLabelAroundTheInnerField() {
        // Recasts a composable lambda to the raw (Composer, Int) shape that the decoration's label
        // parameter has.
        val label = (@Composable { Text("Email") }) as Any as (Composer, Int) -> Unit
        rule.setContent {
            // The text state is held here so that BasicTextField and the decoration read the same
            // value on each recomposition.
            var value by remember { mutableStateOf("") }
            // Sharing one interaction source lets the decoration see this field's focus and press
            // state.
            val source = remember { MutableInteractionSource() }
            val decoration = FormFieldsContent(
                value, true, true, VisualTransformation.None, source, false, label, null, null, null,
                OutlinedTextFieldDefaults.colors(), RectangleShape
            ) as Any as @Composable (@Composable () -> Unit) -> Unit
            // The decoration receives the inner text field as its slot, so the typed text shows
            // only if the decoration places that slot.
            BasicTextField(value, { value = it }, Modifier.testTag("field"), interactionSource = source, decorationBox = { decoration(it) })
        }
        rule.onNodeWithText("Email").assertExists()
        rule.onNodeWithTag("field").performTextInput("a@b.c")
        // The typed text shows up as a node, which proves the inner field is drawn inside the
        // decoration with the label.
        rule.onNodeWithText("a@b.c").assertExists()
    }
}
