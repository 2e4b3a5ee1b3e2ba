/*
 * Stand-in for the Stripe SDK's saved bank account row under its minified name: d shows the
 * account's masked number; a click hands the account to the callback.
 */
package app.selmenix

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.common.emit
import r0.n_2

object e6_2 {
    @JvmStatic
    fun d(account: Ie.d0_2?, onClick: Function1<*, *>?, composer: n_2, changed: Int) {
        composer.emit {
            @Suppress("UNCHECKED_CAST")
            Text("Bank account •••• ${account?.b ?: ""}", Modifier.clickable { (onClick as ((Any?) -> Any?)?)?.invoke(account) })
        }
    }
}
