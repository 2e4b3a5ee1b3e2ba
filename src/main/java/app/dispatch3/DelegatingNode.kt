/*
 * A node that hands its work to other nodes: delegate is the first of them, the rest follow
 * through child.
 */
package app.dispatch3

import app.dispatch4.Node

class DelegatingNode(kindSet: Int, val delegate: Node?, child: Node? = null, children: List<Node> = emptyList()) :
    Node(kindSet, child, children)
