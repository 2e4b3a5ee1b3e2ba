/*
 * A text field's drawing state: its last layout (null before the first one) and the paint of the
 * selection highlight.
 */
package app.textfield

import android.graphics.Paint
import app.textlayout.ParagraphSet
import app.textstyle.LayoutInput

class TextFieldStateHolder(val selectionPaint: Paint) {
    var layout: LayoutHolder? = null

    fun layoutResult(): LayoutHolder? = layout

    class LayoutHolder(val value: FieldLayout)

    /** The laid-out paragraphs, the field's size (width high 32 bits, height low) and what was laid out. */
    class FieldLayout(val paragraphs: ParagraphSet, val size: Long, val input: LayoutInput)
}
