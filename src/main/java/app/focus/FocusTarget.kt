/*
 * A node that can hold focus. Its properties say whether it can take focus itself; one that
 * cannot hands focus on to a target below it.
 */
package app.focus

import app.dispatch4.Node

class FocusTarget(private val canFocus: Boolean, child: Node? = null, children: List<Node> = emptyList()) :
    Node(0x400, child, children) {

    class Properties(val canFocus: Boolean)

    var isFocused = false

    fun focusProperties() = Properties(canFocus)
}
