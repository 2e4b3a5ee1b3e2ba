/*
 * The time units the request code measures durations in, each naming Kotlin's DurationUnit.
 */
package time

import kotlin.time.DurationUnit

enum class TimeScale(val unit: DurationUnit) {
    SECONDS(DurationUnit.SECONDS),
}
