/*
 * Stand-in for Compose animation's AnimatedVisibility under its minified name: c shows the content
 * while visible, with the default enter and exit transitions.
 */
package androidx.compose.animation

import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object a_2 {
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any, composer: n_2,
        changed: Int, defaults: Int,
    ) {
        composer.emit { AnimatedVisibility(visible) { block(this, content) } }
    }
}
