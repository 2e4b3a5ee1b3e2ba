/*
 * Helpers that walk node chains for the placement and focus actions.
 */
package app.dispatch3

import app.collections.GrowableArray
import app.dispatch4.Node

object PlacementUtils {

    // The first node after the given one whose kind bits include kind, or null when the rest of
    // the chain has none.
    fun find(node: Node, kind: Int): Node? {
        var next = node.child
        while (next != null && (next.aggregateChildKindSet and kind) != 0) {
            if ((next.kindSet and kind) != 0) return next
            next = next.child
        }
        return null
    }

    fun readLocal(node: Node, local: Any): Any? = node.locals[local]

    fun popOrNull(stack: GrowableArray<Node>?): Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    // Pushes the chains nested below the node's chain, last first, so the first is taken first.
    fun addChildrenOf(stack: GrowableArray<Node>, node: Node) {
        var last = node
        while (true) last = last.child ?: break
        for (i in last.children.indices.reversed()) stack.add(last.children[i])
    }

    fun invalidateMeasurement(node: Node) {
        node.needsMeasure = true
    }

    fun invalidateDraw(node: Node) {
        node.needsDraw = true
    }

    fun invalidateSemantics(node: Node) {
        node.needsSemantics = true
    }
}
