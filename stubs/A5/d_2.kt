/*
 * Stand-in for minified A5.d_2: Kotlin's exception for a `when` that matched no branch.
 */
package A5

typealias d_2 = NoWhenBranchMatchedException
