/*
 * Stand-ins for minified U1.j and U1.i_2: a helper built around its owner, and the input type
 * returned by a two-input lookup. Nothing else is called on them.
 */
package U1

open class i_2

open class j(@JvmField val owner: Any?)
