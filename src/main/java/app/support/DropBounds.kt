/*
 * Whether a position falls inside a drop target's bounds.
 */
package app.support

import app.draganddrop.DropTargetNode
import app.geometry.InteractionEventOffset

object DropBounds {
    fun contains(node: DropTargetNode, position: InteractionEventOffset): Boolean =
        node.bounds.contains(position.x, position.y)
}
