/*
 * Stand-in for Compose UI's font family resolver under its minified name: b is its resolve, with
 * the style and synthesis by their int values, giving the typeface state of a family and weight.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias n_2 = FontFamily.Resolver

fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))
