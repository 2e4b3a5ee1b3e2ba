/*
 * Thrown when a result is none of the kinds its handler knows.
 */
package errors

typealias IllegalIntentException = NoWhenBranchMatchedException
