/*
 * The colors of the bank-connection panes, as packed Compose color values: the page background,
 * the accent that backgrounds fade into, and the default text color.
 */
package app.ui.colors

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class ThemeColors(
    @JvmField val background: Long,
    @JvmField val backgroundAccent: Long,
    @JvmField val textDefault: Long,
)

object ThemeLocals {
    @JvmField
    val colors = staticCompositionLocalOf {
        ThemeColors(
            background = Color.White.value.toLong(),
            backgroundAccent = Color(0xFFF6F8FA).value.toLong(),
            textDefault = Color(0xFF353A44).value.toLong(),
        )
    }
}
