/*
 * Told when a task fails.
 */
package components

interface FailureListener {
    fun onFailure(e: Exception?)
}
