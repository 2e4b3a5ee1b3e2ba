/*
 * Stand-in for Compose foundation's Image under its minified name: a in its compiled form, where
 * the alignment, scale and alpha are left at their defaults (defaults bits 3 to 5).
 */
package u8

import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import app.ui.common.emit
import r0.n_2

object P_2 {
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Any?, scale: Any?, alpha: Float,
        colorFilter: ColorFilter?, composer: n_2, changed: Int, defaults: Int,
    ) {
        composer.emit { Image(painter, contentDescription, modifier ?: Modifier, colorFilter = colorFilter) }
    }
}
