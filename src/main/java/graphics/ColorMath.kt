/*
 * Color arithmetic on packed colors: withAlpha gives the color with another alpha.
 */
package graphics

import androidx.compose.ui.graphics.Color

object ColorMath {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
