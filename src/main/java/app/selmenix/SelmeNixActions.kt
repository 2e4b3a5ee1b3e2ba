/*
 * The sheet's load action, in the compiled form of a suspend call whose state is kept in a
 * FetchContinuation: fetches from the client within the time limit and gives the outcome as a
 * Result (a failure when the fetch fails or runs out of time).
 */
package app.selmenix

import app.sheet.state.FetchContinuation
import app.supply.Supplier
import coroutines.internal.failureOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeout

object SelmeNixActions {
    @JvmStatic
    fun load(client: Any?, timeoutMillis: Long, request: Any?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is FetchContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
            continuation.apply { stateBits -= Int.MIN_VALUE }
        } else {
            FetchContinuation(continuation)
        }
        return when (frame.stateBits) {
            0 -> {
                frame.client = client as Supplier
                frame.stateBits = 1
                val fetch: suspend () -> Any? = { withTimeout(timeoutMillis) { frame.client.fetch(request) } }
                try {
                    fetch.startCoroutineUninterceptedOrReturn(frame)
                } catch (e: Throwable) {
                    failureOf(e)
                }
            }
            // The resumed value is already a Result's raw form.
            1 -> frame.input
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
