/*
 * The registry of next-action authenticators, made over the values of its graph's inputs.
 */
package app.authentication

class AuthenticatorRegistry(val values: List<Any?>)
