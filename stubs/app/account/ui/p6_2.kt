/*
 * Stand-in for Compose material's TextButton under its minified name: b in its compiled form,
 * where defaults bit 2 leaves the button enabled; the content is a block of the button's row.
 */
package app.account.ui

import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object p6_2 {
    @JvmStatic
    fun b(
        onClick: Function0<*>?, modifier: Modifier, enabled: Boolean, interaction: Any?, elevation: Any?, shape: Any?,
        content: Any, composer: n_2, changed: Int, defaults: Int,
    ) {
        composer.emit {
            TextButton({ onClick?.invoke() }, modifier, enabled = defaults and 4 != 0 || enabled) { block(this, content) }
        }
    }
}
