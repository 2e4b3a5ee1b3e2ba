/*
 * A laid-out multi-paragraph text: the text, its paragraphs, its size and whether it was cut at its
 * line limit. paintWithBrush and paintWithColor draw each paragraph's characters on a canvas, with a
 * shader and alpha or with a solid colour; a shadow is drawn under them when set.
 */
package app.textlayout

import android.graphics.Paint
import android.graphics.Shader
import app.drawing.DrawStyles
import app.graphics.Colors
import app.graphics.DrawCanvas
import app.graphics.ShadowSpec
import app.textstyle.DecorationSpec

class ParagraphSet(
    val intrinsics: Intrinsics,
    val paragraphInfoList: List<ParagraphInfo>,
    val width: Float,
    val height: Float,
    val didExceedMaxLines: Boolean,
) {
    class Intrinsics(val annotatedString: Any)

    companion object {
        @JvmStatic
        fun paintWithBrush(
            text: ParagraphSet, canvas: DrawCanvas, brush: Any, alpha: Float,
            shadow: ShadowSpec, decoration: DecorationSpec, style: DrawStyles,
        ) {
            val paint = Paint()
            paint.shader = brush as Shader
            if (!alpha.isNaN()) paint.alpha = (alpha * 255).toInt()
            draw(text, canvas, paint, shadow, decoration)
        }

        @JvmStatic
        fun paintWithColor(
            text: ParagraphSet, canvas: DrawCanvas, color: Long,
            shadow: ShadowSpec, decoration: DecorationSpec, style: DrawStyles,
        ) {
            val paint = Paint()
            if (color != Colors.UNSPECIFIED) paint.color = (color ushr 32).toInt()
            draw(text, canvas, paint, shadow, decoration)
        }

        private fun draw(text: ParagraphSet, canvas: DrawCanvas, paint: Paint, shadow: ShadowSpec, decoration: DecorationSpec) {
            if (shadow !== ShadowSpec.NONE) paint.setShadowLayer(shadow.blurRadius, shadow.dx, shadow.dy, shadow.color)
            paint.isUnderlineText = decoration.underline
            paint.isStrikeThruText = decoration.lineThrough
            for (paragraph in text.paragraphInfoList) {
                canvas.canvas.drawText(paragraph.text, 0f, paragraph.bottom, paint)
            }
        }
    }
}
