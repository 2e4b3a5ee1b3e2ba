/*
 * Stand-in for the pane text parser under its minified name: a is app.ui.common's
 * TextParsing.parse.
 */
package app.selmenix

import androidx.compose.ui.text.AnnotatedString
import app.ui.common.TextParsing

object h0_2 {
    @JvmStatic
    fun a(text: String): AnnotatedString = TextParsing.parse(text)
}
