/*
 * Receives the result events that PaymentResultHandler forwards.
 */
package app.payments.bridge

fun interface ResultDispatcher {
    fun handle(event: ResultEvent)

    companion object {
        // The form PaymentResultHandler calls: the dispatcher and the event it is to handle.
        fun handle(dispatcher: ResultDispatcher, event: ResultEvent) = dispatcher.handle(event)
    }
}
