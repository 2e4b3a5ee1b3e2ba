/*
 * Stand-in for a minified type that the composable Z3_2.a takes; it is only handed on.
 */
package df

class H_2
