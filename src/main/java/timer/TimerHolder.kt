/*
 * Holds the state of a timer: the time elapsed.
 */
package timer

import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow

data class TimerState(val time: Duration)

class TimerHolder {
    val elapsed = MutableStateFlow(TimerState(Duration.ZERO))
}
