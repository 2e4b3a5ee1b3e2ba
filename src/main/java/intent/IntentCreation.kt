/*
 * The answer to a payment confirmation: the created intent's client secret, or the failure with
 * its display message.
 */
package intent

class IntentCreationSuccess(val clientSecret: String)

class IntentCreationFailure(val displayMessage: String?, val cause: Exception)
