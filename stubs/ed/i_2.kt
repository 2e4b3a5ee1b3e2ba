/*
 * Stand-in for a minified Financial Connections pane payload: k_2 is the text shown above the
 * pane's button (markdown, may be null), c the items the button acts on.
 */
package ed

class i_2(@JvmField val k_2: String?, @JvmField val c: List<Any?>)
