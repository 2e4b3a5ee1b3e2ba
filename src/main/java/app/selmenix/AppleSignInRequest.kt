/*
 * One pending Sign in with Apple call: the promise JavaScript waits on and the module that
 * started it.
 */
package app.selmenix

class AppleSignInRequest(val promise: Any, val module: Any)
