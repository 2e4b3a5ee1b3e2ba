/*
 * The canvas Compose draws on, handing on to an Android Canvas. clipRectDefault clips to a rectangle
 * with the default (intersect) operation.
 */
package app.graphics

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class DrawCanvas(val canvas: Canvas) {
    fun drawPath(path: Path, paint: Paint) = canvas.drawPath(path, paint)

    fun save() = canvas.save()

    fun restore() = canvas.restore()

    companion object {
        @JvmStatic
        fun clipRectDefault(target: DrawCanvas, rect: RectF) = target.canvas.clipRect(rect)
    }
}
