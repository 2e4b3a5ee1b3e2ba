/*
 * A screen's header: its title, then its subtitle when it has one.
 */
package headers

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import r0.n_2
import app.ui.common.emit

object Headers {
    fun header(modifier: Modifier, title: String, subtitle: String?, composer: n_2, changed: Int) =
        composer.emit {
            Column(modifier) {
                Text(title)
                if (subtitle != null) Text(subtitle)
            }
        }
}
