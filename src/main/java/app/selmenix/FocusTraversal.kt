/*
 * Moves focus from a focus target. Only entering (direction 7) is supported: focus goes to the
 * first target below that can take it, in the order the search option gives.
 */
package app.selmenix

import app.dispatch4.Node
import app.focus.FocusSearchOption
import app.focus.FocusTarget

object FocusTraversal {
    private const val ENTER = 7

    fun moveFocus(from: FocusTarget, direction: Int, option: FocusSearchOption): Boolean {
        if (direction != ENTER) return false
        val found = when (option) {
            FocusSearchOption.standard -> firstFocusable(from.child, from.children)
        }
        return found != null && FocusRequests.request(found)
    }

    private fun firstFocusable(chain: Node?, children: List<Node>): FocusTarget? {
        var node = chain
        var last: Node? = null
        while (node != null) {
            if (node is FocusTarget && node.focusProperties().canFocus) return node
            last = node
            node = node.child
        }
        for (child in (last?.children ?: children)) {
            firstFocusable(child, emptyList())?.let { return it }
        }
        return null
    }
}
