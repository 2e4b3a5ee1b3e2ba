/*
 * Stand-in for the Stripe SDK's CVC recollection composables under their minified name: f is the
 * title, a the CVC field (each edit goes to onCvcChanged), c the whole screen (the title, the
 * field, whose edits go to onAction, and a confirm button that sends the typed CVC).
 */
package app.selmenix

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.common.emit
import r0.n_2

object w0_2 {
    @JvmStatic
    fun f(changed: Int, composer: n_2) {
        composer.emit { Text("Confirm your CVC") }
    }

    @JvmStatic
    fun a(cvc: String, card: Any?, onCvcChanged: Ae.m_2, composer: n_2, changed: Int) {
        composer.emit {
            TextField(cvc, { onCvcChanged.invoke(it) }, Modifier.testTag("cvc_field"), label = { Text("CVC") })
        }
    }

    @JvmStatic
    fun c(cvc: String, testMode: Boolean, card: Any?, onAction: Ae.m_2, composer: n_2, changed: Int) {
        composer.emit {
            Column {
                Text("Confirm your CVC")
                if (testMode) Text("Test mode")
                TextField(cvc, { onAction.invoke(it) }, Modifier.testTag("cvc_field"), label = { Text("CVC") })
                Button({ onAction.invoke(cvc) }) { Text("Confirm") }
            }
        }
    }
}
