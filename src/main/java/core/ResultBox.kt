/*
 * The boxed result of a suspended call that returns a Result: the value, or Kotlin's failure
 * holder when the call failed, passed on to the caller's continuation.
 */
package core

open class ResultBox(val value: Any?)
