/*
 * Sends one payment analytics event each time it is called, picked by kind, and ignores the result
 * it receives, so it fires whether the call succeeded or failed. Kinds 0 to 2 go through the
 * host's trackEvent. Kinds 3 to 6 and any other value build a request with the host's factory,
 * with no product-usage tokens, and hand it to the host's executor.
 */
package analytics

import com.stripe.android.networking.PaymentAnalyticsEvent

class PaymentEventCallback(
    val host: AnalyticsHost,
    val kind: Int,
) : Function1<Result<Any?>, Unit> {
    override operator fun invoke(p1: Result<Any?>) {
        // Each branch matches one integer kind exactly.
        when (kind) {
            0 -> {
                host.trackEvent(PaymentAnalyticsEvent.PaymentIntentCancelSource)
            }
            1 -> {
                host.trackEvent(PaymentAnalyticsEvent.SetupIntentCancelSource)
            }
            2 -> {
                host.trackEvent(PaymentAnalyticsEvent.FpxBankStatusesRetrieve)
            }
            3 -> {
                host.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.PaymentIntentRefresh)
                    .let { host.analyticsRequestExecutor.execute(it) }
            }
            4 -> {
                host.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.SetupIntentRefresh)
                    .let { host.analyticsRequestExecutor.execute(it) }
            }
            5 -> {
                host.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.PaymentIntentRetrieve)
                    .let { host.analyticsRequestExecutor.execute(it) }
            }
            6 -> {
                host.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.SetupIntentRetrieve)
                    .let { host.analyticsRequestExecutor.execute(it) }
            }
            else -> {
                host.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2Start)
                    .let { host.analyticsRequestExecutor.execute(it) }
            }
        }
    }
}
