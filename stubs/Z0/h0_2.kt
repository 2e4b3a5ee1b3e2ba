/*
 * Stand-in for Compose UI's composition locals holder under its minified name: o is
 * LocalUriHandler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package Z0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import app.ui.common.block
import app.ui.common.emit

object h0_2 {
    @JvmField
    val o: ProvidableCompositionLocal<UriHandler> = LocalUriHandler

    @JvmField
    val e = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val h = androidx.compose.ui.platform.LocalFontFamilyResolver

    @JvmField
    val k = androidx.compose.ui.platform.LocalLayoutDirection

    /** ProvideCommonCompositionLocals: the locals an owner gives its content, with the URI handler. */
    @JvmStatic
    fun a(owner: u_2?, uriHandler: Z_2?, content: z0.a_2?, composer: r0.n_2, changed: Int) {
        composer.emit { ProvideCommonCompositionLocals(owner as Owner, uriHandler!!) { if (content != null) block(content) } }
    }
}
