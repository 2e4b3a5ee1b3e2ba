/*
 * Told how a login ended: cancelled, failed with an error, or succeeded with its result.
 */
package callback

class LoginException(message: String?) : Exception(message)

interface LoginCallback {
    fun onCancel()

    fun onFailure(error: LoginException)

    fun onSuccess(loginResult: Any?)
}
