/*
 * Stand-in for Compose animation's Transition under its minified name: it wraps the real
 * Transition and gives its current state through b() and its target state as the state c.
 */
package a0

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class h0_2<S>(@JvmField val transition: Transition<S>) {
    @JvmField
    val c: State<S> = derivedStateOf { transition.targetState }

    fun b(): S = transition.currentState
}
