/*
 * Picks a transition by walking what b0_2.d returns for one entry's ComposeDestination. It takes
 * the first non-null result from a ComposeDestination's transition function and calls a fallback
 * only when none is found. navigator.transitionToggle decides which property is read and which
 * fallback is used: true selects enterFallback in both kinds, and false selects exitFallback.
 */
package app.checkout.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.selmenix.b0_2

/**
 * Looks up a transition on the destination's hierarchy, falling back to one of the given
 * functions when no destination supplies one. Kind 0 yields an enter transition for the
 * target entry, any other kind an exit transition for the initial entry.
 */
class TransitionLookupLambda(
    val navigator: CartHandler,
    val enterFallback: (Any?) -> Any?,
    val exitFallback: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * p1 must be a Z.m_2. Kind 0 takes its entry from scope.c() and other kinds from scope.a(),
     * and that entry's l must be a ComposeDestination.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as Z.m_2
            val target = (scope.c() as C2.k).l as ComposeDestination
            if (navigator.transitionToggle.value) {
                // asSequence makes the walk lazy, so transition functions run in order only until
                // one returns non-null. Items that are not ComposeDestination, or whose property
                // is null, are skipped.
                b0_2.d(target)
                    .asSequence()
                    .mapNotNull { item ->
                        when (item) {
                            is ComposeDestination -> item.enterTransition?.invoke(scope) as EnterTransition?
                            else -> null
                        }
                    }.firstOrNull() ?: enterFallback(scope) as EnterTransition?
            } else {
                b0_2.d(target)
                    .asSequence()
                    .mapNotNull { item ->
                        when (item) {
                            is ComposeDestination -> item.popEnterTransition?.invoke(scope) as EnterTransition?
                            else -> null
                        }
                    }.firstOrNull() ?: exitFallback(scope) as EnterTransition?
            }
        }

        else -> {
            val scope = p1 as Z.m_2
            val source = (scope.a() as C2.k).l as ComposeDestination
            if (navigator.transitionToggle.value) {
                b0_2.d(source)
                    .asSequence()
                    .mapNotNull { item ->
                        when (item) {
                            is ComposeDestination -> item.exitTransition?.invoke(scope) as ExitTransition?
                            else -> null
                        }
                    }.firstOrNull() ?: enterFallback(scope) as ExitTransition?
            } else {
                b0_2.d(source)
                    .asSequence()
                    .mapNotNull { item ->
                        when (item) {
                            is ComposeDestination -> item.popExitTransition?.invoke(scope) as ExitTransition?
                            else -> null
                        }
                    }.firstOrNull() ?: exitFallback(scope) as ExitTransition?
            }
        }
    }
}
