/*
 * A labelled switch: checked or not, flipped by its action.
 */
package toggles

import androidx.compose.material.Switch
import r0.n_2
import app.ui.common.emit

object Toggles {
    fun toggle(checked: Boolean, onToggle: () -> Any?, modifier: Any?, composer: n_2, changed: Int) =
        composer.emit { Switch(checked, { onToggle() }) }
}
