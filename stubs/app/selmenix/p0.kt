/*
 * Stand-in for navigation-compose's LocalOwnersProvider under its minified name: a runs the content
 * of a back-stack entry with that entry as the lifecycle, view-model-store and saved-state owner,
 * its saveable state kept in the holder.
 */
package app.selmenix

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.compose.LocalOwnersProvider
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object p0 {
    @JvmStatic
    fun a(entry: C2.k, holder: SaveableStateHolder, content: z0.a_2, composer: n_2, changed: Int) {
        composer.emit { entry.entry.LocalOwnersProvider(holder) { block(content) } }
    }
}
