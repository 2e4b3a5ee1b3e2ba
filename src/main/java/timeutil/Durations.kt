/*
 * Builds Kotlin Durations (longs to Java callers) from a count of a unit.
 */
package timeutil

import kotlin.time.Duration
import kotlin.time.toDuration
import time.TimeScale

object Durations {
    @JvmStatic
    @JvmName("fromLong")
    fun fromLong(value: Long, scale: TimeScale): Duration = value.toDuration(scale.unit)

    @JvmStatic
    @JvmName("fromDouble")
    fun fromDouble(value: Double, scale: TimeScale): Duration = value.toDuration(scale.unit)
}
