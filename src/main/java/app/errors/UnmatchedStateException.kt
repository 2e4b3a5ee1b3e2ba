/*
 * Thrown when a when over an enum meets a value it has no branch for.
 */
package app.errors

typealias UnmatchedStateException = kotlin.NoWhenBranchMatchedException
