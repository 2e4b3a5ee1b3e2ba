/*
 * Stand-in for Compose foundation's background modifier under its minified name: a paints a
 * brush (shape left at its default when null), b paints a packed color in a shape.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
