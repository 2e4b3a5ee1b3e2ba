/*
 * Stand-in for the minified name of Kotlin's NoWhenBranchMatchedException.
 */
package A5

typealias d_2 = NoWhenBranchMatchedException
