/*
 * Stand-in for a minified Stripe form field composable: a shows the identifier of its field.
 */
package u8

import androidx.compose.material.Text
import app.ui.common.emit
import r0.n_2

object Z3_2 {
    @JvmStatic
    fun a(flag: Boolean, controller: df.H_2, field: mf.M_2, composer: n_2, changed: Int) = composer.emit { Text(field.v1) }
}
