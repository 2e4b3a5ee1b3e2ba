/*
 * Gives the request options of an API call: the publishable key and the connected account id, each
 * read when asked.
 */
package app.core

class RequestOptionsFactory(val publishableKey: () -> String?, val stripeAccountId: () -> String?)
