/*
 * Stand-in for Compose UI's composition locals holder under its minified name: o is
 * LocalUriHandler.
 */
package Z0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler

object h0_2 {
    @JvmField
    val o: ProvidableCompositionLocal<UriHandler> = LocalUriHandler

    @JvmField
    val e = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val h = androidx.compose.ui.platform.LocalFontFamilyResolver

    @JvmField
    val k = androidx.compose.ui.platform.LocalLayoutDirection
}
