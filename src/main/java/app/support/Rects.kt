/*
 * A rectangle from its top-left corner and its packed size.
 */
package app.support

import android.graphics.RectF
import app.geometry.InteractionEventOffset

object Rects {
    fun fromOffsetAndSize(offset: InteractionEventOffset, size: Long): RectF {
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        return RectF(offset.x, offset.y, offset.x + width, offset.y + height)
    }
}
