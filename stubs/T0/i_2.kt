/*
 * Stand-in for a minified Compose pointer hover icon node: y says whether it sets the icon over
 * its descendants.
 */
package T0

class i_2(val y: Boolean)
