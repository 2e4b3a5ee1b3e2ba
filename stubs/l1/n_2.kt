/*
 * Stand-in for FontFamily.Resolver's resolve under its minified name, in static form: the typeface
 * state of a family, weight, style and synthesis (the last two by their int values).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

object n_2 {
    @JvmStatic
    fun b(resolver: FontFamily.Resolver, family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
        resolver.resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))
}
