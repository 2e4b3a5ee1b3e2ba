/*
 * Stand-in for Compose foundation's padding helpers under their minified name: b is PaddingValues
 * in its compiled form, where defaults marks the sides left at 0.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, defaults: Int): PaddingValues = PaddingValues(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = 0.dp,
    )

    @JvmStatic
    fun j(modifier: androidx.compose.ui.Modifier, all: Float): androidx.compose.ui.Modifier = modifier.padding(all.dp)

    /** padding by side, in its compiled form: defaults marks the sides left at 0. */
    @JvmStatic
    fun n(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): androidx.compose.ui.Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp,
            if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp,
            if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
}
