/*
 * Stand-in for a minified type that the composable C5_2.a takes; it is only handed on.
 */
package r1

class h_2
