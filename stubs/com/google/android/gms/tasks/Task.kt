/*
 * Stand-in for Google Play services' Task: a finished asynchronous result, successful with a
 * result or failed with an exception.
 */
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
  val isSuccessful get() = exception == null

  val result: T?
    get() {
      if (exception != null) throw RuntimeException(exception)
      return value
    }

  companion object {
    @JvmStatic
    fun <T> forResult(value: T): Task<T> = Task(value, null)

    @JvmStatic
    fun <T> forException(error: Exception): Task<T> = Task(null, error)
  }
}
