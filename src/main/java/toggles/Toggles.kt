/*
 * A labelled switch: checked or not, flipped by its action.
 */
package toggles

import androidx.compose.material.Switch
import r0.n_2
import uicore.Composables

object Toggles {
    fun toggle(checked: Boolean, onToggle: () -> Any?, modifier: Any?, composer: n_2, changed: Int) =
        Composables.run(composer) { Switch(checked, { onToggle() }) }
}
