/*
 * Stand-in for activity-compose's BackHandler in its compiled form, under its minified name:
 * bit 0 of defaults leaves it enabled.
 */
package u8

import androidx.activity.compose.BackHandler
import r0.n_2
import app.ui.common.emit

object D3_2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Any?, composer: n_2, changed: Int, defaults: Int) =
        composer.emit { BackHandler(if (defaults and 1 != 0) true else enabled) { onBack() } }
}
