/*
 * Handles an exception met on a worker thread.
 */
package handlers

interface ExceptionHandler {
    fun handleException(e: Exception?)
}
