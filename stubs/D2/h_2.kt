/*
 * Stand-in for navigation-compose's composable destination under its minified name: a destination
 * with transitions whose content s is a composable block of the animated scope and the back-stack
 * entry shown.
 */
package D2

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.checkout.ui.ComposeDestination

class h_2(navigator: Navigator<out NavDestination>, @JvmField val s: z0.a_2) : ComposeDestination(navigator)
