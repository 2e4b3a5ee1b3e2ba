/*
 * Stand-in for a minified Stripe composable that the app doesn't carry: a shows a text naming it.
 */
package app.account.ui

import androidx.compose.material.Text
import app.ui.common.emit
import r0.n_2

object C5_2 {
    @JvmStatic
    fun a(flag: Boolean, value: r1.h_2, selection: m0.G_2, composer: n_2, changed: Int) = composer.emit { Text("C5_2.a") }
}
