/*
 * Stand-in for two minified Stripe composables that the app doesn't carry, each shown as a text
 * naming it: g is clickable and runs its callback, i only shows.
 */
package u8

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.common.emit
import r0.n_2

object U3_2 {
    @JvmStatic
    fun g(modifier: Modifier, flag: Boolean, onClick: dd.e_2, composer: n_2, changed: Int) =
        composer.emit { Text("U3_2.g", modifier.clickable { onClick() }) }

    @JvmStatic
    fun i(modifier: Modifier, value: Bd.D_2, flag: Boolean, composer: n_2, changed: Int) =
        composer.emit { Text("U3_2.i", modifier) }
}
