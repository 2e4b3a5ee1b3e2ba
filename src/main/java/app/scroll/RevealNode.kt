/*
 * Keeps a scrolling container's pending requests to bring things into view (the newest last), and
 * the focused child's bounds to keep in view while revealFocused is set. animation.target is the
 * vertical scroll distance the container animates towards.
 */
package app.scroll

import androidx.compose.ui.geometry.Size
import app.collections.GrowableArray
import app.geometry.Bounds
import kotlin.math.abs

class RevealNode(var viewportSize: Size) {

    class Requests {
        val items = GrowableArray(arrayOfNulls<RevealRequest>(16))
    }

    class Animation {
        var target = 0f
    }

    val requests = Requests()
    val animation = Animation()
    var revealFocused = false
    var focusedChildBounds: Bounds? = null

    fun focusedBounds(): Bounds? = focusedChildBounds

    fun isFullyVisible(bounds: Bounds, size: Size): Boolean =
        bounds.left >= 0f && bounds.top >= 0f && bounds.right <= size.width && bounds.bottom <= size.height

    companion object {
        // Distance to the newest request's bounds, else to the focused bounds while they are to
        // be revealed, else none.
        fun calculateOffset(node: RevealNode): Float {
            val pending = node.requests.items
            val bounds = (if (pending.isNotEmpty()) pending.content[pending.size - 1]!!.bounds() else null)
                ?: (if (node.revealFocused) node.focusedBounds() else null)
                ?: return 0f
            return distance(bounds.top, bounds.bottom, node.viewportSize.height)
        }

        // Zero when the span fits or covers the viewport, else the smaller move that shows its
        // nearer edge.
        private fun distance(start: Float, end: Float, size: Float): Float = when {
            start >= 0f && end <= size -> 0f
            start < 0f && end > size -> 0f
            abs(start) < abs(end - size) -> start
            else -> end - size
        }
    }
}
