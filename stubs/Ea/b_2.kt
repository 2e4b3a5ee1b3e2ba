/*
 * Stand-in for minified Navigation back stack entry creation: f makes the entry of a
 * destination with its arguments.
 */
package Ea

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavViewModelStoreProvider

object b_2 {
    fun f(context: Context, destination: C2.Destination, arguments: Bundle?, hostState: Lifecycle.State, viewModel: Any?) =
        C2.k(NavBackStackEntry.create(context, destination, arguments, hostState, viewModel as NavViewModelStoreProvider?))
}
