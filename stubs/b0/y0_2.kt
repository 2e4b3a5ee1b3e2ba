/*
 * Stand-in for the minified suspend block of a scroll-by semantics action: it scrolls the state
 * by the first distance given (the one along its axis), animated.
 */
package b0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun y0_2(state: ScrollState?, distance: Float, other: Float, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { state?.animateScrollBy(distance) }
