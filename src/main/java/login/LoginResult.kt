/*
 * A finished login: the permissions granted and those declined.
 */
package login

class LoginResult(val grantedPermissions: Set<String>, val declinedPermissions: Set<String>)
