/*
 * Stand-in for a minified Stripe text composable: a shows the text.
 */
package app.account.ui

import androidx.compose.material.Text
import app.ui.common.emit
import r0.n_2

object c6_2 {
    @JvmStatic
    fun a(text: String, modifier: D0.l_2, flag: Boolean, composer: n_2, changed: Int) = composer.emit { Text(text, modifier) }
}
