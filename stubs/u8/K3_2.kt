/*
 * Stand-in for a minified composable helper: a gives the Resources of the composition's context.
 */
package u8

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.LocalContext
import r0.n_2

object K3_2 {
    @JvmStatic
    fun a(composer: n_2): Resources = (composer.k(LocalContext) as Context).resources
}
