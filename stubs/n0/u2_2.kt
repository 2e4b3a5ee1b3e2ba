/*
 * Stand-in for Compose material's Text under its minified name: b in its compiled form, where the
 * default mask leaves the arguments that are not given to Text's own defaults (colors and sizes
 * are packed; bit 2 the colour, bit 9 the alignment, bit 16 the style).
 */
package n0

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.common.emit
import r0.n_2

object u2_2 {
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: n_2, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        composer.emit {
            Text(
                text ?: "",
                modifier ?: Modifier,
                color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
                textAlign = if (defaults and 512 != 0) null else align,
                style = style ?: LocalTextStyle.current,
            )
        }
    }
}
