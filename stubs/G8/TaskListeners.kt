/*
 * Stand-ins for the Google Play services Tasks API (minified G8.*): the success, failure and
 * cancellation listeners, and the completion source that a task's result is set through.
 */
package G8

interface e_2 {
  fun onSuccess(t: Any?)
}

interface d_2 {
  fun t(error: Exception)
}

interface b_2 {
  fun b()
}

open class h_2 {
  var result: Any? = null
    private set
  var exception: Exception? = null
    private set
  var isComplete = false
    private set

  fun setResult(value: Any?) {
    check(!isComplete) { "Task is already complete" }
    result = value
    isComplete = true
  }

  fun setException(error: Exception) {
    check(!isComplete) { "Task is already complete" }
    exception = error
    isComplete = true
  }
}
