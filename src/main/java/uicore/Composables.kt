/*
 * Runs a composable block in the composition a short-named composer (r0.n_2) stands for: how the
 * payment screens' composables, called in compiled form with an explicit composer, hand on to
 * Compose's own.
 */
package uicore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import r0.n_2

object Composables {
    @Suppress("UNCHECKED_CAST")
    fun run(composer: n_2, content: @Composable () -> Unit) {
        (content as Any as (Composer, Int) -> Any?)(composer.composer, 1)
    }
}
