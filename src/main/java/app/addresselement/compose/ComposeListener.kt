/*
 * Keeps a Compose state on the controller's current destination.
 */
package app.addresselement.compose

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Each navigation writes the new destination into the state, so composables that read it recompose
 * for the current screen.
 */
class ComposeListener(private val state: MutableState<*>) : NavController.OnDestinationChangedListener {
    /**
     * The state's type is star-projected, so it is cast before the destination can be stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        (state as MutableState<Any?>).value = destination
    }
}
