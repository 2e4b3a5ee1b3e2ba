/*
 * Stand-in for Compose foundation's Spacer under its minified name.
 */
package u8

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import r0.n_2
import app.ui.common.emit

object s4_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: n_2) = composer.emit { Spacer(modifier) }
}
