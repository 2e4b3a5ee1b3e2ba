/*
 * Handles a finished call by sending one customer analytics event, chosen by kind and tagged with
 * the stored product-usage tokens. It ignores the result's value, so success and failure are
 * logged the same way. The host's request factory builds the request, and the host's executor
 * sends it right away.
 */
package analytics

import com.stripe.android.networking.PaymentAnalyticsEvent

class ProductUsageCallback(
    val host: AnalyticsHost,
    val productUsageTokens: Set<String>,
    val kind: Int,
) : Function1<Result<Any?>, Unit> {
    override operator fun invoke(p1: Result<Any?>) {
        // Kind 0 records attach, 1 records detach and 2 records retrieving payment methods; any
        // other value, such as 3 or -1, records customer retrieve.
        when (kind) {
            0 -> {
                host.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.CustomerAttachPaymentMethod, productUsageTokens)
                    .let { host.analyticsRequestExecutor.execute(it) }
            }
            1 -> {
                host.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.CustomerDetachPaymentMethod, productUsageTokens)
                    .let { host.analyticsRequestExecutor.execute(it) }
            }
            2 -> {
                host.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.CustomerRetrievePaymentMethods, productUsageTokens)
                    .let { host.analyticsRequestExecutor.execute(it) }
            }
            else -> {
                host.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.CustomerRetrieve, productUsageTokens)
                    .let { host.analyticsRequestExecutor.execute(it) }
            }
        }
    }
}
