/*
 * Stand-in for material's outlined-border draw block under its minified name: it draws the content
 * with the label's area (the packed size, placed after the start padding) cut out of it.
 */
package Z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection

class k(private val labelSize: Long, private val padding: PaddingValues?, private val tag: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val label = Size(Float.fromBits((labelSize ushr 32).toInt()), Float.fromBits(labelSize.toInt()))
        if (label.width <= 0f) {
            scope.drawContent()
            return
        }
        val start = with(scope) { (padding?.calculateStartPadding(LayoutDirection.Ltr) ?: androidx.compose.ui.unit.Dp(0f)).toPx() }
        scope.clipRect(start, -label.height / 2, start + label.width, label.height / 2, ClipOp.Difference) {
            scope.drawContent()
        }
    }
}
