/*
 * Stand-in for a minified material title block: a shows the title above the subtitle, each when
 * given.
 */
package n0

import androidx.compose.foundation.layout.Column
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object g_2 {
    @JvmStatic
    fun a(title: Any?, subtitle: Any?, composer: n_2, changed: Int) {
        composer.emit {
            Column {
                if (title != null) block(title)
                if (subtitle != null) block(subtitle)
            }
        }
    }
}
