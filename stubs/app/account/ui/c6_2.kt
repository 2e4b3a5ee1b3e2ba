/*
 * Stand-in for a minified Stripe text composable: a shows the text.
 */
package app.account.ui

import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.common.emit
import r0.n_2

object c6_2 {
    @JvmStatic
    fun a(text: String, modifier: Modifier, flag: Boolean, composer: n_2, changed: Int) = composer.emit { Text(text, modifier) }
}
