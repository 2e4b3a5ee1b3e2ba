/*
 * Stand-in for Compose material's LocalContentColor under its minified holder: a.a(color) is the
 * value that provides a content color.
 */
package n0

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object a0_2 {
    class Local {
        fun a(color: Color): ProvidedValue<Color> = LocalContentColor provides color
    }

    @JvmField
    val a = Local()
}
