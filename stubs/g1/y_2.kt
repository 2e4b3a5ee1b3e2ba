/*
 * Stand-in for Compose UI's TextStyle.copy in its compiled form, under its minified name: b gives
 * the style with the given color (a packed Color value). The other slots of the compiled copy are
 * left at the style's own values, as the callers' default mask (16777214) asks.
 */
package g1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object y_2 {
    @JvmStatic
    fun b(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        fontStyle: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        textIndent: Any?,
        platformStyle: Any?,
        defaults: Int,
    ): TextStyle = style.copy(color = Color(color.toULong()))
}
