/*
 * coerceIn for Java callers: the value clamped into min..max.
 */
package app.selmenix

object RangeUtils {
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
