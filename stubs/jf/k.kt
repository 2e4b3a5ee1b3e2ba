/*
 * Stand-in for the Stripe SDK's theme accessors under their minified name: i gives the colors of
 * the sheet (i.g() is the surface color, packed), g the text style of a typography token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jf

import androidx.compose.material.LocalColors
import androidx.compose.ui.text.TextStyle
import r0.n_2

object k {
    class Theme(@JvmField val i: Colors)

    class Colors(private val surface: Long) {
        fun g(): Long = surface
    }

    @JvmStatic
    fun i(composer: n_2): Theme =
        Theme(Colors((composer.k(LocalColors) as androidx.compose.material.Colors).surface.value.toLong()))

    @JvmStatic
    fun g(token: TextStyle, composer: n_2): TextStyle = token
}
