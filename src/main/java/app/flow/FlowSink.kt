/*
 * Sends events into a shared flow without suspending; send answers whether the event was taken.
 */
package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow

class FlowSink(private val flow: MutableSharedFlow<Unit>) {
    fun send(value: Unit): Boolean = flow.tryEmit(value)
}
