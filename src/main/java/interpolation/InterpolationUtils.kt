/*
 * Looks a value up in a sorted table of source values and returns the matching target value,
 * interpolating linearly between the two nearest entries. Below the table it interpolates from
 * (0, 0) to the first entry; above it, it continues the slope of the last two entries (or keeps
 * the ratio of the only entry). Negative values are looked up by their size and keep their sign.
 */
package interpolation

import kotlin.math.abs
import kotlin.math.sign

object InterpolationUtils {
    fun interpolate(value: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
        val size = abs(value)
        val last = sourceValues.size - 1
        val result = when {
            size <= sourceValues[0] -> lerp(0f, sourceValues[0], 0f, targetValues[0], size)
            size >= sourceValues[last] ->
                if (last == 0) {
                    size * targetValues[0] / sourceValues[0]
                } else {
                    lerp(sourceValues[last - 1], sourceValues[last], targetValues[last - 1], targetValues[last], size)
                }
            else -> {
                val index = sourceValues.indexOfFirst { it >= size }
                lerp(sourceValues[index - 1], sourceValues[index], targetValues[index - 1], targetValues[index], size)
            }
        }
        return sign(value) * result
    }

    private fun lerp(x0: Float, x1: Float, y0: Float, y1: Float, x: Float): Float =
        if (x1 == x0) y0 else y0 + (y1 - y0) * (x - x0) / (x1 - x0)
}
