/*
 * Stand-in for a minified type that the composable D4_2.e takes; it is only handed on.
 */
package Z0

class h1_2
