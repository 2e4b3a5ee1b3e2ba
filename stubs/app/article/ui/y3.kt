/*
 * Stand-in for a minified Financial Connections account item: a shows the account's name; a click
 * hands the account's id to the click handler.
 */
package app.article.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.common.emit
import r0.n_2

object y3 {
    @JvmStatic
    fun a(account: Cd.a_2, onClick: (String) -> Unit, composer: n_2, changed: Int) {
        composer.emit { Text(account.name, Modifier.clickable { onClick(account.id) }) }
    }
}
