/*
 * A paragraph of text: the style it is painted with and its built layout.
 */
package app.text

import android.text.TextPaint
import app.textlayout.LayoutSnapshot

class ParagraphSource(val textStyle: Style, val textLayout: LayoutSnapshot) {
    class Style(val paint: TextPaint)
}
