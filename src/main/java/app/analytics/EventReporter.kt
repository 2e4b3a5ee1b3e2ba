/*
 * Reports the payment sheet's events: each request the factory makes goes to the executor.
 */
package app.analytics

import app.core.AnalyticsRequestExecutor
import app.networking.AnalyticsRequestFactory

class EventReporter(val executor: AnalyticsRequestExecutor, val requestFactory: AnalyticsRequestFactory)
