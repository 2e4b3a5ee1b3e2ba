/*
 * Stand-in for Compose UI's composition locals holder under its minified name: a provides the
 * common composition locals of an owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package Z0

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import app.ui.common.block
import app.ui.common.emit

object h0_2 {
    /** ProvideCommonCompositionLocals: the locals an owner gives its content, with the URI handler. */
    @JvmStatic
    fun a(owner: View?, uriHandler: UriHandler?, content: z0.a_2?, composer: r0.n_2, changed: Int) {
        composer.emit { ProvideCommonCompositionLocals(owner as Owner, uriHandler!!) { if (content != null) block(content) } }
    }
}
