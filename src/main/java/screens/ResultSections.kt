/*
 * The section listing the accounts saved: one line each.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import networking.NetworkingState
import r0.n_2
import app.ui.common.emit

object ResultSections {
    fun section(state: NetworkingState, composer: n_2, changed: Int) =
        composer.emit { Column { state.accounts.forEach { Text(it) } } }
}
