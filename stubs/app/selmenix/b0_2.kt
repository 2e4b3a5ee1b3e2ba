/*
 * Stand-in for navigation's NavDestination.hierarchy under its minified name: d walks from a
 * destination up through the graphs that hold it.
 */
package app.selmenix

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object b0_2 {
    @JvmStatic
    fun d(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
