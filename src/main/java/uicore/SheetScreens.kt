/*
 * The sheet's screen: the entry shown (nothing while null) in the host.
 */
package uicore

import app.ui.common.emit
import androidx.compose.material.Text
import hosts.Hosts
import r0.n_2

object SheetScreens {
    fun content(
        scope: Any?, entry: Any?, config: Any?, host: Hosts.Host, onSelect: () -> Unit, onConfirm: () -> Unit,
        composer: n_2, changed: Int,
    ) {
        host.shown = entry
        if (entry != null) composer.emit { Text(entry.toString()) }
    }
}
