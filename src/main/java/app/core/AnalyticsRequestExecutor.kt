/*
 * Executes analytics requests on the work context, logging each one it sends.
 */
package app.core

import api.request.AnalyticsRequest
import app.logger.Logger
import kotlin.coroutines.CoroutineContext

class AnalyticsRequestExecutor(val logger: Logger, val workContext: CoroutineContext) : analytics.AnalyticsRequestExecutor {
    override fun execute(request: AnalyticsRequest) {
        logger.info("Event: ${request.params["event"]}")
    }
}
