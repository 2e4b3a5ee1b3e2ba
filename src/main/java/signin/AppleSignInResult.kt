/*
 * The outcome of a Sign in with Apple flow: the authorization code, identity token, state and the
 * user JSON on success, the error on failure, or a cancellation.
 */
package signin

sealed class AppleSignInResult

class AppleSignInSuccess(
    val code: String,
    val idToken: String,
    val state: String,
    val user: String,
) : AppleSignInResult()

class AppleSignInError(val error: Throwable) : AppleSignInResult()

object AppleSignInCancelled : AppleSignInResult()
