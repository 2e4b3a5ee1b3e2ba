/*
 * Stand-in for the Stripe SDK's sheet top bar under its minified name: a shows a back button, the
 * title, a test-mode mark outside live mode, and the edit button when editing is offered ("Done"
 * while editing). Both buttons work only while the bar is enabled.
 */
package app.selmenix

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import app.ui.common.emit
import r0.n_2

object r6_2 {
    @JvmStatic
    fun a(elevation: Float, flags: Int, state: Ie.W0_2?, onBack: Any?, composer: n_2, enabled: Boolean) {
        composer.emit {
            Row {
                TextButton({ if (onBack is Ad.d_2) onBack.invoke() else (onBack as Function0<*>?)?.invoke() }, enabled = enabled) { Text("Back") }
                Text(state?.title ?: "")
                if (state != null && !state.liveMode) Text("Test mode")
                val edit = state?.edit
                if (edit != null && edit.available) {
                    TextButton({ edit.onPress?.invoke() }, enabled = enabled) { Text(if (edit.editing) "Done" else "Edit") }
                }
            }
        }
    }
}
