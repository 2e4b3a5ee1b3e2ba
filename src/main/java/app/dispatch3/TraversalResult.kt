/*
 * What a traversal does after visiting a node: Compose's TraverseDescendantsAction.
 */
package app.dispatch3

typealias TraversalResult = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
