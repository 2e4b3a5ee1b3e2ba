/*
 * Link sign-up form parts composed under Robolectric: the animated error label shows the message
 * read against the resources.
 */
package app.forms.ui

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import br.com.alronix.R
import messages.ErrorMessage
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormPartsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Suppress("UNCHECKED_CAST")
    private fun label(message: ErrorMessage?, variant: Int) =
        ErrorLabelContent(message, variant) as Any as @Composable AnimatedVisibilityScope.() -> Unit

    @Test
    fun errorLabelShowsTheMessageReadFromResources() {
        rule.setContent {
            Column {
                AnimatedVisibility(true, content = label(ErrorMessage(R.string.stripe_error_brand_disabled, listOf("Visa")), 0))
                AnimatedVisibility(true, content = label(ErrorMessage(R.string.screen_error_message), 1))
            }
        }
        rule.onNodeWithText("Visa is not accepted").assertExists()
        rule.onNodeWithText("Something went wrong.").assertExists()
    }
}
