/*
 * Sends analytics requests.
 */
package analytics

import api.request.AnalyticsRequest

/**
 * Implementations take one request per call and give the caller no outcome back.
 */
interface AnalyticsRequestExecutor {
    fun execute(request: AnalyticsRequest)
}
