/*
 * Stand-in for a minified Stripe text block: d shows the state's text, or the fallback text when
 * there is no state, focusable through the requester given.
 */
package app.article.ui

import androidx.compose.foundation.focusable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.ui.common.emit
import r0.n_2

object D3_2 {
    @JvmStatic
    fun d(state: Xc.k?, requester: FocusRequester?, fallback: String?, composer: n_2, changed: Int) {
        composer.emit {
            val modifier = if (requester != null) Modifier.focusRequester(requester).focusable() else Modifier
            Text(state?.text ?: fallback ?: "", modifier)
        }
    }
}
