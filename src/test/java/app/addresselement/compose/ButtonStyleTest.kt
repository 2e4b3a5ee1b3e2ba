/*
 * The address element's button styles read in a composition: the primary style's colors from the
 * material theme (disabled content faded to 40%), the secondary style's from the sheet's tokens,
 * both without elevation.
 */
package app.addresselement.compose

import androidx.activity.ComponentActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonStyleTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun stylesTakeTheirColorsFromTheTheme() {
        // Expected back as the primary style's enabled background.
        val primary = Color(0xFF0570DE)
        val text = Color(0xFF111111)
        val seen = ArrayList<Color>()
        compose.setContent {
            MaterialTheme(colors = lightColors(primary = primary, onPrimary = Color.White)) {
                // The tokens are built from text's packed color value; the secondary style's
                // content color is expected to equal text.
                CompositionLocalProvider(theme.ThemeLocals.tokens provides theme.ThemeTokens(text.value.toLong())) {
                    // The same value, made from currentComposer, is passed to every colors and
                    // elevation call below.
                    val composer = r0.n_2(currentComposer)
                    val primaryColors = PrimaryButtonStyle.instance.colors(composer).colors
                    // Added in order: primary background enabled, primary content disabled,
                    // secondary content enabled, secondary background enabled.
                    seen.add(primaryColors.backgroundColor(true).value)
                    seen.add(primaryColors.contentColor(false).value)
                    seen.add(SecondaryButtonStyle.instance.colors(composer).colors.contentColor(true).value)
                    seen.add(SecondaryButtonStyle.instance.colors(composer).colors.backgroundColor(true).value)
                    // Called only so the elevation is read inside the composition; its result is
                    // not checked.
                    PrimaryButtonStyle.instance.elevation(composer)
                }
            }
        }
        compose.runOnIdle {
            // take(4) keeps only the first composition's entries in case the content recomposes
            // and adds more; disabled primary content is white at 40% alpha, the secondary
            // background plain white.
            assertEquals(listOf(primary, Color.White.copy(alpha = 0.4f), text, Color.White), seen.take(4))
        }
    }
}
