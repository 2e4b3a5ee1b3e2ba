/*
 * The owner of an attached node; a detached node has none and asking for it is an error.
 */
package app.dispatch3

object NodeOwners {
    fun requireOwner(node: TraversalResultSource): Any =
        node.owner ?: throw IllegalStateException("This node does not have an owner.")
}
