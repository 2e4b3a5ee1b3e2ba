/*
 * Stand-in for a minified Financial Connections click handler: it takes the clicked item (a link's
 * target, an account).
 */
package Tc

typealias f_2 = (String) -> Unit
