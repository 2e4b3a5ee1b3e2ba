/*
 * Stand-in for the Stripe SDK's exception (minified api.error.g_2): an API failure with its
 * message and cause.
 */
package api.error

open class g_2(message: String?, cause: Throwable?) : Exception(message, cause)
