/*
 * Stand-in for the pane's clickable text under its minified name: a is app.ui.text's
 * AnnotatedTexts.show.
 */
package s4

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.shared.TextContent
import app.ui.text.AnnotatedTexts
import r0.n_2

object h_2 {
    @JvmStatic
    fun a(
        text: TextContent, onClick: (String) -> Unit, style: TextStyle, modifier: Modifier?, spanStyles: Any?,
        maxLines: Int, overflow: Int, composer: n_2, changed: Int, defaults: Int,
    ) {
        AnnotatedTexts.show(text, onClick, style, modifier, spanStyles, maxLines, overflow, composer, changed, defaults)
    }
}
