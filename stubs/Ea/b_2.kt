/*
 * Stand-in for minified Navigation back stack entry creation: f makes the entry of a
 * destination with its arguments.
 */
package Ea

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

object b_2 {
    fun f(context: Context, destination: C2.Destination, arguments: Bundle?, hostState: Lifecycle.State, viewModel: Any?) =
        C2.k(destination, arguments)
}
