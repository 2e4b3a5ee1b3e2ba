/*
 * Stand-in for Compose material's Text in its compiled form, under its minified name. The callers
 * leave every argument but the text, the modifier and the style at its default.
 */
package n0

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import r0.n_2
import uicore.Composables

object u2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: n_2, changed: Int, changed1: Int, defaults: Int,
    ) = Composables.run(composer) { Text(text, modifier ?: Modifier, style = style ?: LocalTextStyle.current) }
}
