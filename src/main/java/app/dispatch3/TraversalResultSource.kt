/*
 * A node visited by a tree traversal; it knows the owner it is attached to, null when detached.
 */
package app.dispatch3

interface TraversalResultSource {
    val owner: Any?
}
