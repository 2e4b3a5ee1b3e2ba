/*
 * Stand-in for a minified Stripe composable that the app doesn't carry: d shows a text naming it,
 * which runs its callback when clicked.
 */
package pd

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.common.emit
import r0.n_2

object f_2 {
    @JvmStatic
    fun d(flag: Boolean, onClick: () -> Any?, modifier: Modifier, composer: n_2, changed: Int) =
        composer.emit { Text("f_2.d", modifier.clickable { onClick() }) }
}
