/*
 * Receives the result events that PaymentResultHandler forwards.
 */
package app.payments.bridge

fun interface ResultDispatcher {
    fun handle(event: ResultEvent)
}
