/*
 * Stand-in for a minified Compose layout node, of which the code reads only u, the node's depth
 * in the layout tree.
 */
package androidx.compose.ui.node

class a_2(val u: Int)
