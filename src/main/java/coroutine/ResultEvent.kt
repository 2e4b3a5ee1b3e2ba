/*
 * Sends a request and hands its outcome, as a Result, to a callback (an analytics callback, for
 * example), in the compiled form of a suspend call whose state is kept in a CoroutineState.
 */
package coroutine

import api.request.ApiRequest
import api.request.RequestUtils
import core.ResultBox
import coroutines.internal.resultOf
import coroutines.internal.valueOf
import hg.e_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import network.RequestHeaders
import network.RequestParams

class ResultEvent(private val headers: RequestHeaders, private val params: RequestParams) {
    fun handle(request: ApiRequest?, callback: ((Any?) -> Any?)?, continuation: Continuation<*>): Any? {
        val frame = if (continuation is CoroutineState && continuation.label and Int.MIN_VALUE != 0) {
            continuation.apply { label -= Int.MIN_VALUE }
        } else {
            CoroutineState(this, continuation as e_2)
        }
        val outcome = when (frame.label) {
            0 -> {
                frame.dispatcher = request
                frame.context = callback
                frame.stateMachine = this
                frame.label = 1
                RequestUtils.executeRequestCatching(headers, request, params, null, frame)
                    .also { if (it === COROUTINE_SUSPENDED) return it }
            }
            // executeRequestCatching hands its Result on boxed.
            1 -> (valueOf(frame.result) as ResultBox).value
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        frame.context.invoke(resultOf(outcome))
        return Unit
    }
}
