/*
 * Fixed theme values: backgroundColor is the sheet's background (white, packed).
 */
package theme

import androidx.compose.ui.graphics.Color

object ThemeDefaults {
    @JvmField
    val backgroundColor: Long = Color.White.value.toLong()
}
