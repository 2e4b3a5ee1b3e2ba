/*
 * Stand-in for the Stripe SDK's focusable form row under its minified name: a shows the row's
 * content in a focusable box with the modifier given (which tracks its focus).
 */
package app.account.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object a6_2 {
    @JvmStatic
    fun a(
        label: String?, modifier: Modifier, content: Any, isFocused: Boolean, error: Any?, enabled: Boolean, optional: Boolean,
        requester: FocusRequester?, imeAction: Int, composer: n_2, changed: Int,
    ) {
        composer.emit {
            val focus = if (requester != null) Modifier.focusRequester(requester) else Modifier
            Box(modifier.then(focus).focusable()) { block(content) }
        }
    }
}
