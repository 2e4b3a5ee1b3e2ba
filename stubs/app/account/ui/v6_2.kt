/*
 * Stand-in for a minified Financial Connections text block: a shows the text in the style given,
 * then the content below it, with the selection colors given (the default ones when null).
 */
package app.account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object v6_2 {
    @JvmStatic
    fun a(text: String?, style: TextStyle, colors: TextSelectionColors?, content: z0.a_2?, composer: n_2, changed: Int, defaults: Int) {
        composer.emit {
            CompositionLocalProvider(LocalTextSelectionColors provides (colors ?: LocalTextSelectionColors.current)) {
                Column {
                    Text(text ?: "", style = style)
                    if (content != null) block(content)
                }
            }
        }
    }
}
