/*
 * A scrolling node, and whether its content scrolls forward (false: reversed).
 */
package app.scroll

class ScrollNode(val forward: Boolean)
