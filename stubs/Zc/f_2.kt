/*
 * Stand-in for a minified Stripe list composable: c shows each item of the list in a column.
 */
package Zc

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.common.emit
import r0.n_2

object f_2 {
    @JvmStatic
    fun c(modifier: Modifier, items: List<*>, flag: Boolean, composer: n_2, changed: Int) = composer.emit {
        Column(modifier) { items.forEach { Text(it.toString()) } }
    }
}
