/*
 * The theme's composition locals: the typography, by default the default text style, and
 * localTokens, the sheet theme's ThemeTokens (dark grey text unless a theme provides others).
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object ThemeLocals {
    @JvmField
    val LocalTypography = staticCompositionLocalOf { TypographySet(TextStyle.Default) }

    @JvmField
    val tokens = staticCompositionLocalOf { ThemeTokens(Color(0xFF30313D).value.toLong()) }

    @JvmField
    val localTokens = runtime.CompositionLocal(tokens)
}
