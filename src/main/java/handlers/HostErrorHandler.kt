/*
 * The React host's error handler: an error the host meets is not hidden, it is thrown again.
 */
package handlers

class HostErrorHandler(val kind: Int) : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        throw e
    }
}
