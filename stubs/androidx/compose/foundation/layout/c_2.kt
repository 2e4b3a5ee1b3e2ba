/*
 * Stand-in for Compose foundation's size modifiers under their minified name: c fills the height
 * and e the width (by a fraction), f sets the height and o the width.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun l(modifier: Modifier, size: Int): Modifier = l(modifier, size.toFloat())

    /** defaultMinSize in its compiled form: defaults marks the sizes left unspecified. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, defaults: Int): Modifier =
        modifier.defaultMinSize(if (defaults and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp)
}
