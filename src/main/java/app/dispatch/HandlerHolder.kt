/*
 * Holds the handler that values are handed to; with none set, a value counts as handled.
 */
package app.dispatch

class HandlerHolder(var handler: Handler?) {
    fun interface Handler {
        fun handle(value: Any?): Boolean
    }
}
