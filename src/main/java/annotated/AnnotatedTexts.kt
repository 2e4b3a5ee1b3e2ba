/*
 * Shows a text in the given style, its links handled by the given handlers.
 */
package annotated

import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import core.TextSource
import r0.n_2
import success.LinkHandlers
import app.ui.common.emit

object AnnotatedTexts {
    fun render(
        source: TextSource, handlers: LinkHandlers, style: TextStyle, modifier: Any?, annotationStyles: Any?,
        maxLines: Int, textAlign: Int, composer: n_2, changed: Int, defaults: Int,
    ) = composer.emit { Text(source.text, style = style) }
}
