/*
 * One node of a modifier chain. kindSet holds the kind bits of this node, aggregateChildKindSet
 * those of this node and every node after it, and child is the next node of the chain. children
 * are the heads of the chains nested below, kept on the last node of a chain. A node only takes
 * part in traversals while it is attached; the invalidation flags record what it asked to redo.
 */
package app.dispatch4

open class Node(val kindSet: Int, val child: Node? = null, val children: List<Node> = emptyList()) {

    // Kinds present from this node to the end of the chain, so a search can skip a chain early.
    val aggregateChildKindSet: Int = kindSet or (child?.aggregateChildKindSet ?: 0)

    var isAttached: Boolean = true

    // Values of the composition locals seen at this node.
    val locals = HashMap<Any, Any?>()

    var needsMeasure = false
    var needsDraw = false
    var needsSemantics = false
}
