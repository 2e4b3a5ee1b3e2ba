/*
 * Stand-in for a minified Navigation navigator: c navigates to a destination and gives the one
 * navigated to (the same one here; null when it can't go there), b() is its state, whose h is the
 * navigation controller it works for.
 */
package C2

import androidx.navigation.NavDestination
import s8.r0_2

open class Q_2(private val state: State) {
    class State(val h: r0_2)

    open fun c(destination: NavDestination): Destination? = destination as? Destination

    fun b(): State = state
}
