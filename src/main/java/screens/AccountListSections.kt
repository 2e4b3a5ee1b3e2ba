/*
 * The section listing the accounts to link: one line each.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import linking.LinkingState
import r0.n_2
import app.ui.common.emit

object AccountListSections {
    fun section(state: LinkingState, composer: n_2, changed: Int) =
        composer.emit { Column { state.accounts.forEach { Text(it) } } }
}
