/*
 * The painter of a drawable resource; tinted tells whether it follows the content colour.
 */
package uicore

import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.Color

object Painters {
    fun iconPainter(resId: Int, tinted: Boolean): IconPainter = IconPainter(resId, tinted)

    /** Paints the icon as a solid placeholder until its drawable is loaded by the image. */
    class IconPainter(val resId: Int, val tinted: Boolean) : androidx.compose.ui.graphics.painter.Painter() {
        private val placeholder = ColorPainter(Color.Gray)
        override val intrinsicSize get() = placeholder.intrinsicSize

        override fun androidx.compose.ui.graphics.drawscope.DrawScope.onDraw() {
            with(placeholder) { draw(size) }
        }
    }
}
