/*
 * The navigator behind an animated nav host, as the host's effects see it. transitionToggle is
 * true while the running transition goes forward (a navigate) and false while it is a pop, and
 * b() gives the back-stack side on which a finished transition is marked complete. Hands on to
 * navigation-compose's ComposeNavigator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.navigation.compose.ComposeNavigator

class CartHandler(@JvmField val navigator: ComposeNavigator) {

    val transitionToggle: State<Boolean> = derivedStateOf { !navigator.isPop.value }

    fun b(): Transitions = Transitions(navigator)

    /** Marks the entries whose enter or exit animation has settled. */
    class Transitions(private val navigator: ComposeNavigator) {
        fun b(entry: C2.k) {
            navigator.onTransitionComplete(entry.entry)
        }
    }
}
