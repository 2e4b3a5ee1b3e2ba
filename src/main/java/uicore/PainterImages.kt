/*
 * Compose foundation's Image, in the compiled form the sheet calls it.
 */
package uicore

import app.ui.common.emit
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import r0.n_2

object PainterImages {
    fun image(painter: Painter, contentDescription: String?, alignment: Alignment, modifier: Modifier, composer: n_2, changed: Int) =
        composer.emit { Image(painter, contentDescription, modifier, alignment) }
}
