/*
 * Stand-in for a minified composable block of a button's row: it shows the label captured (tags
 * 2 and 3: the stacked pane buttons, 7: a dialog's dismiss button).
 */
package Ce

import androidx.compose.material.Text
import app.ui.common.emit
import r0.n_2

class a_2(private val label: String?, private val tag: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as n_2).emit { Text(label ?: "") }
        return Unit
    }
}
