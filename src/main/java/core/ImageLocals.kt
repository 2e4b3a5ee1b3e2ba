/*
 * The composition local of the image loader.
 */
package core

import androidx.compose.runtime.staticCompositionLocalOf
import image.RemoteImageLoader

object ImageLocals {
    @JvmField
    val LocalImageLoader = staticCompositionLocalOf { RemoteImageLoader() }
}
