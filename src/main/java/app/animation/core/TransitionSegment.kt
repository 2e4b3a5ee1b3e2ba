/*
 * Animation core as the content transitions use it: a segment of a transition (from an initial to
 * a target state), a finite animation spec, and the default spring.
 */
package app.animation.core

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec

class TransitionSegment(private val initial: Any?, private val target: Any?) {
    fun initialState(): Any? = initial

    fun targetState(): Any? = target
}

typealias FiniteSpec = FiniteAnimationSpec<*>

fun <T> spring(): SpringSpec<T> = androidx.compose.animation.core.spring()
