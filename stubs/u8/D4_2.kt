/*
 * Stand-in for a minified Stripe composable that the app doesn't carry: e shows a text naming it.
 */
package u8

import androidx.compose.material.Text
import app.ui.common.emit
import r0.n_2

object D4_2 {
    @JvmStatic
    fun e(state: ed.A_2, owner: Z0.h1_2, flag: Boolean, composer: n_2, changed: Int) = composer.emit { Text("D4_2.e") }
}
