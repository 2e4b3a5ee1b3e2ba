/*
 * Holds the service code's Dispatcher.
 */
package concurrency

import scheduling.Dispatcher

object DispatcherHolder {
    @JvmField
    val dispatcher = Dispatcher()
}
