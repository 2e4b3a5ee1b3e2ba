/*
 * Stand-in for Compose foundation's lazy-layout item composable under its minified name: a
 * composes the item of an index, keeping its saveable state under its key.
 */
package app.account.ui

import androidx.compose.runtime.saveable.SaveableStateHolder
import app.ui.common.emit
import r0.n_2

object O_2 {
    @JvmStatic
    fun a(provider: f0.k, holder: SaveableStateHolder, index: Int, key: Any?, composer: n_2, changed: Int) {
        composer.emit { holder.SaveableStateProvider(key ?: index) { provider.content.a(index, n_2(androidx.compose.runtime.currentComposer), 0) } }
    }
}
