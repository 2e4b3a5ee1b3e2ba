/*
 * Stand-in for Compose UI's Color under its minified (boxed) name: a is the packed color value,
 * k_2 the packed value of Color.Transparent.
 */
package J0

import androidx.compose.ui.graphics.Color

class q_2(@JvmField val a: Long) {
    val color: Color get() = Color(a.toULong())

    companion object {
        @JvmField
        val k_2: Long = Color.Transparent.value.toLong()

        /** The packed value of Color.Unspecified. */
        @JvmField
        val l: Long = Color.Unspecified.value.toLong()

        /** The color of a packed value. */
        @JvmStatic
        fun d(value: Long): Color = Color(value.toULong())
    }
}
