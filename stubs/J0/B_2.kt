/*
 * Stand-in for Compose UI's graphics helpers under their minified name: x is toArgb of a packed
 * color, m compares two compositing strategies.
 */
package J0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object B_2 {
    @JvmStatic
    fun x(color: Long): Int = Color(color.toULong()).toArgb()

    fun m(a: Int, b: Int): Boolean = a == b

    /** The packed Compose color of an ARGB int. */
    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()

    /** The platform PorterDuff mode of a Compose blend mode (5: source-in). */
    @JvmStatic
    fun z(mode: Int): android.graphics.PorterDuff.Mode = when (mode) {
        3 -> android.graphics.PorterDuff.Mode.SRC_OVER
        5 -> android.graphics.PorterDuff.Mode.SRC_IN
        9 -> android.graphics.PorterDuff.Mode.SRC_ATOP
        13 -> android.graphics.PorterDuff.Mode.MULTIPLY
        else -> android.graphics.PorterDuff.Mode.SRC_IN
    }

    /** The platform blend mode of a Compose blend mode. */
    @JvmStatic
    fun blendMode(mode: Int): android.graphics.BlendMode = android.graphics.BlendMode.valueOf(z(mode).name)
}
