/*
 * Stand-in for Compose foundation's computeSizeForDefaultText under its minified name: the size of
 * one line of default text ("H") in the style, rounded up, packed with the width in the high 32 bits.
 */
package k0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

object h0_2 {
    @JvmStatic
    fun b(style: g1.y_2, density: Density, resolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph(
            text = "H", style = style.style, constraints = Constraints(), density = density,
            fontFamilyResolver = resolver, maxLines = 1,
        )
        return (ceil(paragraph.minIntrinsicWidth).toLong() shl 32) or (ceil(paragraph.height).toLong() and 0xFFFFFFFFL)
    }
}
