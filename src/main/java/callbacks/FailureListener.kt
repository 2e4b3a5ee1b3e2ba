/*
 * Told when a task failed, with the error.
 */
package callbacks

interface FailureListener {
    fun onFailure(error: Throwable?)
}
