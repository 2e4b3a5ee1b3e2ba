/*
 * Stand-in for Compose UI's graphics helpers under their minified name: x is toArgb of a packed
 * color, a is RectangleShape, m compares two compositing strategies.
 */
package J0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object B_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun x(color: Long): Int = Color(color.toULong()).toArgb()

    fun m(a: Int, b: Int): Boolean = a == b
}
