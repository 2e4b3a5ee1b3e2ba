/*
 * A text style and the span style (how characters are painted) in it.
 */
package app.textstyle

import app.drawing.DrawStyles
import app.graphics.ShadowSpec

class TextStyleSpec(val spanStyle: SpanStyle) {
    class SpanStyle(
        val foreground: Foreground,
        val textDecoration: DecorationSpec?,
        val shadow: ShadowSpec?,
        val drawStyle: DrawStyles?,
    )
}
