/*
 * Stand-in for a minified Stripe composable that the app doesn't carry: c shows a text naming it.
 */
package app.account.ui

import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.common.emit
import r0.n_2

object q5_2 {
    @JvmStatic
    fun c(modifier: Modifier, value: l0.k, flag: Boolean, composer: n_2, changed: Int) = composer.emit { Text("q5_2.c", modifier) }
}
