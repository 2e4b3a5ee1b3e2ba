/*
 * How far an authentication in flight has come.
 */
package app.domain

class AuthenticationProgress(@JvmField val status: AuthenticationStatus)

enum class AuthenticationStatus {
    AUTHENTICATING,
}
