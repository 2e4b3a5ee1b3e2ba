/*
 * Stand-in for Compose foundation's padding helpers under their minified name: b is PaddingValues
 * in its compiled form, where defaults marks the sides left at 0; l and m are Modifier.padding in
 * the same form, o fills the width.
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

    /** Modifier.padding(horizontal, vertical); defaults bit 1 leaves horizontal, bit 2 vertical at 0. */
    @JvmStatic
    fun l(modifier: androidx.compose.ui.Modifier?, horizontal: Float, vertical: Float, defaults: Int): androidx.compose.ui.Modifier =
        (modifier ?: androidx.compose.ui.Modifier).padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    @JvmStatic
    fun l(modifier: androidx.compose.ui.Modifier?, horizontal: Int, vertical: Float, defaults: Int): androidx.compose.ui.Modifier =
        l(modifier, horizontal.toFloat(), vertical, defaults)

    /** Modifier.padding(start, top, end) with the bottom at 0; defaults bits 1, 2, 4 leave a side at 0. */
    @JvmStatic
    fun m(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, defaults: Int): androidx.compose.ui.Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
        )

    @JvmStatic
    fun o(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.fillMaxWidth()
}
