/*
 * A destination shown by an animated nav host, carrying its own transitions. Each is a function
 * of the transition scope that gives an enter or exit transition, or null to leave the choice to
 * the graphs above it or to the host's defaults.
 */
package app.checkout.ui

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

open class ComposeDestination(navigator: Navigator<out NavDestination>) : NavDestination(navigator) {
    var enterTransition: ((Z.m_2) -> Any?)? = null
    var exitTransition: ((Z.m_2) -> Any?)? = null
    var popEnterTransition: ((Z.m_2) -> Any?)? = null
    var popExitTransition: ((Z.m_2) -> Any?)? = null
}
