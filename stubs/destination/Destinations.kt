/*
 * Stand-in for the Stripe Financial Connections SDK's panes, which the app does not carry: the
 * bank-connection flow's navigation destinations, each screen or dialog of the flow under its own
 * route, and the NavGraphBuilder extensions that register one in a graph (a screen as a composable
 * destination, a dialog as a dialog destination). A destination shows, in place of its pane, a
 * plain screen with the route it was reached under.
 */
package destination

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as composableRoute
import androidx.navigation.compose.dialog as dialogRoute

sealed class Destination(val route: String) {
    @Composable
    fun Content(entry: NavBackStackEntry) {
        Text(entry.destination.route ?: route, Modifier.testTag(route))
    }
}

object FirstScreen : Destination("first_screen")
object SecondScreen : Destination("second_screen")
object ThirdScreen : Destination("third_screen")
object FourthScreen : Destination("fourth_screen")
object FifthScreen : Destination("fifth_screen")
object SixthScreen : Destination("sixth_screen")
object SeventhScreen : Destination("seventh_screen")
object EighthScreen : Destination("eighth_screen")
object NinthScreen : Destination("ninth_screen")
object TenthScreen : Destination("tenth_screen")
object EleventhScreen : Destination("eleventh_screen")
object TwelfthScreen : Destination("twelfth_screen")
object ThirteenthScreen : Destination("thirteenth_screen")
object FourteenthScreen : Destination("fourteenth_screen")
object FifteenthScreen : Destination("fifteenth_screen")
object SixteenthScreen : Destination("sixteenth_screen")
object FirstDialog : Destination("first_dialog")
object SecondDialog : Destination("second_dialog")
object ThirdDialog : Destination("third_dialog")
object FourthDialog : Destination("fourth_dialog")
object FifthDialog : Destination("fifth_dialog")

// Registers a screen destination: its pane fills the NavHost while its entry is on top.
fun NavGraphBuilder.composable(destination: Destination) {
    composableRoute(destination.route) { destination.Content(it) }
}

// Registers a dialog destination: its pane shows in a dialog window over the current screen.
fun NavGraphBuilder.dialog(destination: Destination) {
    dialogRoute(destination.route) { destination.Content(it) }
}
