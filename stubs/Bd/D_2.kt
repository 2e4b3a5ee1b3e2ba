/*
 * Stand-in for a minified type that the composable U3_2.i takes; it is only handed on.
 */
package Bd

class D_2
