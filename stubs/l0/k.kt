/*
 * Stand-in for a minified type that the composable q5_2.c takes; it is only handed on.
 */
package l0

class k
