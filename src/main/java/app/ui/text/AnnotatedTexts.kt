/*
 * Shows a piece of pane text in a style; a click on an annotated span hands that span's item to
 * onClick.
 */
package app.ui.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.common.emit
import app.ui.shared.TextContent
import r0.n_2

object AnnotatedTexts {
    /** modifier and maxLines follow the compiled defaults (null and 0 when not given). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun show(
        text: TextContent,
        onClick: (String) -> Unit,
        style: TextStyle,
        modifier: Modifier?,
        spanStyles: Any?,
        maxLines: Int,
        overflow: Int,
        composer: n_2,
        changed: Int,
        defaults: Int,
    ) {
        composer.emit {
            ClickableText(text.text, modifier ?: Modifier, style) { offset ->
                text.text.getStringAnnotations(offset, offset).firstOrNull()?.let { onClick(it.item) }
            }
        }
    }
}
