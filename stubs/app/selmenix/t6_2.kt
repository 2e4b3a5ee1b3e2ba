/*
 * Stand-in for the Stripe SDK's primary button label under its minified name: a shows the label in
 * the button's text color (packed).
 */
package app.selmenix

import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import app.ui.common.emit
import r0.n_2

object t6_2 {
    @JvmStatic
    fun a(label: String?, color: Long, composer: n_2, changed: Int) {
        composer.emit { Text(label ?: "", color = Color(color.toULong())) }
    }
}
