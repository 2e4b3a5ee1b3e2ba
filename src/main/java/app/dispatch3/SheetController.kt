/*
 * One layer of a placement hierarchy: it owns a chain of nodes starting at head and wraps the next
 * inner layer. placeNow hands a placement on to the inner layer's nodes; placeWithFraction places
 * the given node and the rest of this layer's matching nodes at a fixed distance.
 */
package app.dispatch3

import app.dispatch4.Node

class SheetController(val head: Node?, val wrapped: SheetController? = null) {

    var parent: SheetController? = null
        private set

    var invalidated = false
        private set

    init {
        wrapped?.parent = this
    }

    fun invalidate() {
        invalidated = true
    }

    fun placeNow(source: ViewModelActionRef, constraints: Long, placer: Placer, reverse: Boolean, focused: Boolean) {
        val inner = wrapped ?: return
        val start = inner.head ?: return inner.placeNow(source, constraints, placer, reverse, focused)
        val kind = source.entityKind()
        val first = if ((start.kindSet and kind) != 0) start else PlacementUtils.find(start, kind)
        if (first == null) {
            inner.placeNow(source, constraints, placer, reverse, focused)
            return
        }
        placer.place(first, -1f, focused, DeferredPlacement(inner, first, source, constraints, placer, reverse, focused))
    }

    fun placeWithFraction(
        node: Node?,
        source: ViewModelActionRef,
        constraints: Long,
        placer: Placer,
        reverse: Boolean,
        focused: Boolean,
        fraction: Float
    ) {
        if (node == null) {
            placeNow(source, constraints, placer, reverse, focused)
            return
        }
        placer.place(node, fraction, focused, PendingPlacement(this, node, source, constraints, placer, reverse, focused, fraction, 1))
    }
}
