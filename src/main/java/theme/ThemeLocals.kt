/*
 * The theme's composition locals: the typography, by default the default text style.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

object ThemeLocals {
    @JvmField
    val LocalTypography = staticCompositionLocalOf { TypographySet(TextStyle.Default) }
}
