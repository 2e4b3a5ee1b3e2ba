/*
 * The navigation events of the bank-connection flow: go to a route (single-top or not, popping up
 * to the current route or a named one first), or leave the current screen.
 */
package app.navigation.events

sealed class NavigationEvent

class NavigateAction(val route: String, val singleTop: Boolean, val popUpTo: td.L_2?) : NavigationEvent()

object NavigationDone : NavigationEvent()

/** Pops up to the route that is current when the navigation happens. */
class BackStackCurrent(inclusive: Boolean) : td.L_2(inclusive)

/** Pops up to the given route. */
class NamedRoute(val route: String, inclusive: Boolean) : td.L_2(inclusive)
