/*
 * Stand-in for Notifee's method result callback: an error, or a result.
 */
package app.notifee.core.interfaces

interface MethodCallResult<T> {
  fun onComplete(error: Exception?, result: T)
}
