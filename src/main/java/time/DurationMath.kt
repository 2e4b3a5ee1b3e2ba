/*
 * Reads a Kotlin Duration (a long to Java callers) as a double count of the given unit.
 */
package time

import kotlin.time.Duration

object DurationMath {
    @JvmStatic
    @JvmName("toDouble")
    fun toDouble(duration: Duration, scale: TimeScale): Double = duration.toDouble(scale.unit)
}
