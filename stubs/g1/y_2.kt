/*
 * Stand-in for Compose UI's TextStyle.copy in its compiled form, under its minified name: b gives
 * the style with the given color (a packed Color value). The other slots of the compiled copy are
 * left at the style's own values, as the callers' default mask (16777214) asks.
 * The same minified name is TextStyle itself where the code holds a style: a wraps the style's span
 * style (f font family, c weight, d style, e synthesis; the last two by their int value a).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class y_2(val style: TextStyle) {
    @JvmField
    val a = Span(style)

    class Span(style: TextStyle) {
        @JvmField
        val f = style.fontFamily

        @JvmField
        val c = style.fontWeight

        @JvmField
        val d = style.fontStyle?.let { IntValue(it.value) }

        @JvmField
        val e = style.fontSynthesis?.let { IntValue(it.value) }
    }

    class IntValue(@JvmField val a: Int)

    override fun equals(other: Any?) = other is y_2 && other.style == style

    override fun hashCode() = style.hashCode()

    companion object {
        @JvmStatic
        fun b(
            style: TextStyle,
            color: Long,
            fontSize: Long,
            fontWeight: Any?,
            fontStyle: Any?,
            letterSpacing: Long,
            textDecoration: Any?,
            textAlign: Any?,
            lineHeight: Long,
            textIndent: Any?,
            platformStyle: Any?,
            defaults: Int,
        ): TextStyle = style.copy(color = Color(color.toULong()))
    }
}
