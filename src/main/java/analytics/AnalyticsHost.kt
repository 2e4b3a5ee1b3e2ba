/*
 * What the analytics callbacks send their events through: the host's own tracker, and its request
 * factory and executor for events sent as analytics requests.
 */
package analytics

import app.networking.AnalyticsRequestFactory
import com.stripe.android.networking.PaymentAnalyticsEvent

interface AnalyticsHost {
    val analyticsRequestFactory: AnalyticsRequestFactory
    val analyticsRequestExecutor: AnalyticsRequestExecutor

    fun trackEvent(event: PaymentAnalyticsEvent)
}
