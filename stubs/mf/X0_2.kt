/*
 * Stand-in for a minified type that the composable r1_2.g takes; it is only handed on.
 */
package mf

class X0_2
