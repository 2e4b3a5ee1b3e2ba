/*
 * Shows a pane's loading state: its content centred in the whole space.
 */
package app.article.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object LoadingContent {
    @JvmStatic
    fun show(content: Any, composer: n_2, changed: Int) {
        composer.emit {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { block(content) }
        }
    }
}
