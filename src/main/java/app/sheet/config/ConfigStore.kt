/*
 * Keeps the sheet's current ParcelableResult, read from its source in the compiled form of suspend
 * calls. read gives the kept one, reading the source only the first time; update reads the source
 * again and keeps what it gives.
 */
package app.sheet.config

import app.coroutines.impl.BaseContinuation
import kotlin.coroutines.Continuation
import coroutines.internal.valueOf
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ConfigStore(private val source: suspend () -> ParcelableResult) {
    /**
     * Null until a read or update has finished loading; the load lambda assigns it, so it holds
     * the source's last result even when the source suspended first.
     */
    var current: ParcelableResult? = null
        private set

    fun read(key: Any?, continuation: Continuation<*>): Any? {
        // A resumed frame carries the Int.MIN_VALUE flag; clearing it reuses that frame, otherwise
        // a new frame wraps the caller's continuation.
        val frame = if (continuation is ReadContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
            continuation.apply { stateBits -= Int.MIN_VALUE }
        } else {
            ReadContinuation(this, BaseContinuation.of(continuation))
        }
        return when (frame.stateBits) {
            // A kept result returns at once; a source that throws leaves current null, so the next
            // read calls the source again.
            0 -> current ?: run {
                frame.stateBits = 1
                val load: suspend () -> Any? = { source().also { current = it } }
                load.startCoroutineUninterceptedOrReturn(frame)
            }
            // After the source suspended, the frame's input holds its outcome, which valueOf turns
            // into the returned value.
            1 -> valueOf(frame.input)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    fun update(continuation: Continuation<*>): Any? {
        val frame = if (continuation is UpdateContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
            continuation.apply { stateBits -= Int.MIN_VALUE }
        } else {
            UpdateContinuation(this, BaseContinuation.of(continuation))
        }
        return when (frame.stateBits) {
            // Unlike read, this always calls the source and replaces any kept result.
            0 -> {
                frame.owner = this
                frame.stateBits = 1
                val load: suspend () -> Any? = { source().also { current = it } }
                load.startCoroutineUninterceptedOrReturn(frame)
            }
            1 -> valueOf(frame.input)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
