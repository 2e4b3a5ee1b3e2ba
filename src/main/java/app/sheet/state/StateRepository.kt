/*
 * Resolves the sheet's items for a StateConfig and a DocumentState through its loader, in the
 * compiled form of a suspend call whose state is kept in a ResolveContinuation, and keeps the
 * items it resolved last.
 */
package app.sheet.state

import app.coroutines.impl.BaseContinuation
import kotlin.coroutines.Continuation
import app.documents.DocumentState
import coroutines.internal.valueOf
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StateRepository(private val loader: suspend (StateConfig, DocumentState) -> List<*>) {
    var items: List<*> = emptyList<Any?>()
        private set

    fun resolve(config: Any?, document: Any?, continuation: Continuation<*>): Any? {
        val frame = if (continuation is ResolveContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
            continuation.apply { stateBits -= Int.MIN_VALUE }
        } else {
            ResolveContinuation(this, BaseContinuation.of(continuation))
        }
        val loaded = when (frame.stateBits) {
            0 -> {
                frame.cachedRepository = this
                frame.config = config as StateConfig
                frame.document = document as DocumentState
                frame.stateBits = 1
                val load: suspend () -> Any? = { loader(frame.config, frame.document) }
                load.startCoroutineUninterceptedOrReturn(frame).also { if (it === COROUTINE_SUSPENDED) return it }
            }
            1 -> valueOf(frame.input)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        frame.items = loaded as List<*>
        frame.cachedRepository.items = frame.items
        return frame.items
    }
}
