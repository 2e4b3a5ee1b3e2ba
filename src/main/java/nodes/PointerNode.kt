/*
 * A node on a pointer hit path: the input modifier node it serves (attached while it is in the
 * layout) and the ids of the pointers that hit it. dispatch reports whether the change concerns one
 * of its pointers; cleanUp drops the pointers that went up in the last change; dispatchCancel drops
 * all of them.
 */
package nodes

import events.InternalEvent
import layout.Coordinates
import pointer.PointerChanges

class InputModifierNode(var isAttached: Boolean)

class PointerNode(val modifierNode: InputModifierNode) {
    val pointerIds = ArrayList<Long>()
    private var lastChanges: PointerChanges? = null

    fun dispatch(changes: PointerChanges, coordinates: Coordinates, event: InternalEvent, isInBounds: Boolean): Boolean {
        lastChanges = changes
        return pointerIds.any { it in changes.changes }
    }

    fun cleanUp() {
        val changes = lastChanges ?: return
        pointerIds.removeAll { changes.changes[it] == false }
        lastChanges = null
    }

    fun dispatchCancel() {
        pointerIds.clear()
        lastChanges = null
    }
}
