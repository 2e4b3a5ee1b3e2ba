/*
 * Turns sizes in dp into whole pixels.
 */
package app.units

import kotlin.math.roundToInt

interface PixelDensity {
    val density: Float

    fun roundToPx(dp: Float): Int = (dp * density).roundToInt()
}
