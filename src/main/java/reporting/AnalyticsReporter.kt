/*
 * Reports analytics requests through its executor.
 */
package reporting

import analytics.AnalyticsRequestExecutor
import api.request.AnalyticsRequest

class AnalyticsReporter(private val executor: AnalyticsRequestExecutor) {
    fun report(request: AnalyticsRequest) = executor.execute(request)
}
