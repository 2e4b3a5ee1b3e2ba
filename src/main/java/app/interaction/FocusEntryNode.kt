/*
 * The node through which focus enters a part of the tree: a focus request starts its search for
 * a focus target at node.
 */
package app.interaction

import app.dispatch4.Node

class FocusEntryNode(val node: Node)
