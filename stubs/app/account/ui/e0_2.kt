/*
 * Stand-in for a minified Stripe dialog footer: g shows a close button, enabled by the first flag
 * and showing a spinner mark while the second is set; a press runs the target given.
 */
package app.account.ui

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import app.ui.common.emit
import r0.n_2

object e0_2 {
    @JvmStatic
    fun g(enabled: Boolean, loading: Boolean, target: dd.e_2?, composer: n_2, changed: Int) {
        composer.emit { TextButton({ target?.invoke() }, enabled = enabled) { Text(if (loading) "…" else "Close") } }
    }
}
