/*
 * Stand-in for a minified extension of Compose UI's FontFamily.Resolver: b is its resolve, with
 * the style and synthesis by their int values, giving the typeface state of a family and weight.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))
