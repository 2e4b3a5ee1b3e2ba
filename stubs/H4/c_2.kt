/*
 * Stand-in for Compose UI's Brush companion under its minified name: y is horizontalGradient over
 * boxed colors.
 */
package H4

import androidx.compose.ui.graphics.Brush
import J0.q_2

object c_2 {
    @JvmStatic
    fun y(colors: List<q_2>): Brush = Brush.horizontalGradient(colors.map { it.color })
}
