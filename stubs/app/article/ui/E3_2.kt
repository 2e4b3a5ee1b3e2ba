/*
 * Stand-in for a minified Financial Connections account row: d shows the account's name and the
 * last four digits of its number.
 */
package app.article.ui

import androidx.compose.material.Text
import app.ui.common.emit
import r0.n_2

object E3_2 {
    @JvmStatic
    fun d(row: rd.c0_2, composer: n_2, changed: Int) {
        composer.emit { Text(if (row.last4 != null) "${row.name} •••• ${row.last4}" else row.name) }
    }
}
