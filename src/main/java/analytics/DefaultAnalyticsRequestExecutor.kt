/*
 * Sends each analytics request in the background on the given coroutine context, through
 * RequestUtils; its outcome is not waited for.
 */
package analytics

import api.request.AnalyticsRequest
import api.request.RequestUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.RequestHeaders
import network.RequestParams

class DefaultAnalyticsRequestExecutor(private val workContext: CoroutineContext) : AnalyticsRequestExecutor {
    override fun execute(request: AnalyticsRequest) {
        CoroutineScope(workContext).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                RequestUtils.executeRequestCatching(RequestHeaders(emptyMap()), request, RequestParams(), workContext, it)
            }
        }
    }
}
