/*
 * Stand-in for a minified type that PaneContent's second constructor takes; it is only handed on.
 */
package dg

class c_2
