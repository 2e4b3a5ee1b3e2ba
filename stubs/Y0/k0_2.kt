/*
 * Stand-in for the minified name of Compose's TraverseDescendantsAction.
 */
package Y0

import androidx.compose.ui.node.TraversableNode

typealias k0_2 = TraversableNode.Companion.TraverseDescendantsAction
