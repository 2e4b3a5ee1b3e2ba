/*
 * A drop target in the node tree: its owner, its bounds on screen, and whether it wants a drag event.
 */
package app.draganddrop

import android.graphics.RectF
import app.dispatch3.TraversalResultSource
import app.dragevent.DragEventHolder

class DropTargetNode(
    override val owner: Any?,
    val bounds: RectF,
    private val shouldStart: (DragEventHolder) -> Boolean,
) : TraversalResultSource {
    fun acceptsEvent(event: DragEventHolder): Boolean = shouldStart(event)
}
