/*
 * Images from URLs: image asks the loader for the URL and holds its place at the modifier's size.
 * withCallback adds to a modifier the gesture that a callback is given.
 */
package uicore

import app.ui.common.emit
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import image.RemoteImageLoader
import r0.n_2

object RemoteImages {
    fun image(
        url: String, loader: RemoteImageLoader, contentDescription: String?, modifier: Modifier, contentScale: Any?,
        alignment: Any?, colorFilter: Any?, errorContent: Any?, debug: Boolean, loadingContent: Any?,
        onState: Any?, composer: n_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        loader.load(url)
        composer.emit { Box(modifier) }
    }

    fun withCallback(modifier: Modifier, callback: (Modifier) -> Modifier): Modifier = callback(modifier)
}
