/*
 * A bank's logo from its URL; with no URL the slot stays empty, in the same size.
 */
package images

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import r0.n_2
import app.ui.common.emit

object InstitutionIcons {
    fun icon(url: String?, modifier: Modifier, showBorder: Boolean, composer: n_2, changed: Int, defaults: Int) =
        composer.emit { Box(modifier) { if (url != null) Text(url) } }
}
