/*
 * The payment-method UI under Robolectric: the primary button with its label and finished state,
 * and the lazy row of payment-method tiles with theme icons, selection and taps.
 */
package app.ui.compose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.image.IconLoader
import app.theme.LinkColorsProvider
import app.theme.LinkThemeValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.StaticString

/**
 * Robolectric runs the Compose rule on the JVM. The rule hosts each test's content in a plain
 * ComponentActivity, and each test calls setContent once.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodUiTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun buttonShowsLabelAndAnswersClick() {
        // The click is handled before performClick returns, so the counter can be read right after
        // the click.
        var clicks = 0
        rule.setContent {
            // With ButtonState.Ready the label is shown and the first lambda handles clicks; the
            // last lambda is onComplete, which this test leaves empty.
            PaymentMethodContent(
                { clicks++ }, true, ButtonShape(6.dp, 1.dp), ButtonStyleColors(Color.Black),
                Color.Blue, "Pay R$ 10,00", ButtonState.Ready, false, {}
            )
        }
        rule.onNodeWithText("Pay R$ 10,00").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun finishedButtonShowsDoneIconAndCallsOnComplete() {
        var completed = 0
        rule.setContent {
            PaymentMethodContent(
                {}, true, ButtonShape(6.dp, 1.dp), ButtonStyleColors(Color.Black),
                Color.Blue, "Pay", ButtonState.Complete, false, { completed++ }
            )
        }
        // Waiting for idle lets the Complete state's effects run before onComplete's count is
        // read.
        rule.waitForIdle()
        // In the Complete state the label is gone, so no node carries the text "Pay".
        rule.onNodeWithText("Pay").assertDoesNotExist()
        // The count is exactly 1, so onComplete ran once and was not repeated on recomposition.
        assertEquals(1, completed)
    }

    @Test
    fun tilesUseThemeIconsMarkSelectionAndReportTaps() {
        val requested = mutableListOf<String>()
        // The loader records each requested URL and returns null, so no image loads and only the
        // requests are checked.
        val loader = IconLoader { url -> requested += url; null }
        val card = PaymentMethodItem("card", StaticString("Card"), 0, "light/card", "dark/card", false)
        val pix = PaymentMethodItem("pix", StaticString("Pix"), 0, "light/pix", null, true)
        var tapped: PaymentMethodItem? = null
        rule.setContent {
            // Under darkColors a tile asks for its dark icon: card requests "dark/card", while
            // pix, whose dark icon is null, falls back to "light/pix".
            MaterialTheme(colors = darkColors()) {
                // PaymentMethodRow adds its items to the LazyColumn's scope; index 1 marks pix,
                // the second item, as selected.
                LazyColumn { PaymentMethodRow(listOf(card, pix), 1, 90f, loader, true) { tapped = it } }
            }
        }
        rule.waitForIdle()
        // Comparing as sets ignores the order and any repeats of the requests.
        assertEquals(setOf("dark/card", "light/pix"), requested.toSet())
        // Each tile's test tag is the fixed prefix followed by the item's code.
        rule.onNodeWithTag("PaymentMethodsUITestTagpix").assertIsSelected()
        rule.onNodeWithTag("PaymentMethodsUITestTagcard").assertIsNotSelected()
        rule.onNodeWithText("Card").performClick()
        // The tap hands back the very item object that was passed in, not a copy.
        assertSame(card, tapped)
    }

    @Test
    fun linkColorsComeFromThemeValues() {
        // LinkColorsProvider gives the same instance that LinkThemeValues holds.
        assertSame(LinkThemeValues.linkColors, LinkColorsProvider())
    }
}
