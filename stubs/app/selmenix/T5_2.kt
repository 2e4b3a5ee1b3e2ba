/*
 * Stand-in for the Stripe SDK's customer sheet screen under its minified name: b shows the
 * screen's title and its saved payment methods; a click on one hands it to onAction. a shows the
 * add-payment-method screen by its payment method code.
 */
package app.selmenix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.common.emit
import r0.n_2

object T5_2 {
    @JvmStatic
    fun a(state: Fc.u0_2, onAction: (Any?) -> Any?, flag: Boolean, composer: n_2, changed: Int) = composer.emit { Text(state.g) }

    @JvmStatic
    fun b(state: Fc.y0_2?, flag: Boolean, modifier: Any?, onAction: Ae.m_2, nameProvider: Ae.m_2, composer: n_2, changed: Int) {
        composer.emit {
            Column {
                Text(state?.d ?: "")
                state?.a()?.forEach { method -> Text(method.toString(), Modifier.clickable { onAction.invoke(method) }) }
            }
        }
    }
}
