/*
 * The sheet theme's composition locals: localTokens holds its ThemeTokens (dark grey text unless
 * a theme provides others).
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object ThemeLocals {
    @JvmField
    val tokens = staticCompositionLocalOf { ThemeTokens(Color(0xFF30313D).value.toLong()) }

    @JvmField
    val localTokens = runtime.CompositionLocal(tokens)
}
