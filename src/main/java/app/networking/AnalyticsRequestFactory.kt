/*
 * Builds the analytics request for one payment event: the event name, the publishable key, the app's
 * package name and the product-usage tokens (this factory's own and the call's).
 */
package app.networking

import android.content.Context
import api.request.AnalyticsRequest
import com.stripe.android.networking.PaymentAnalyticsEvent

class AnalyticsRequestFactory(
    context: Context,
    private val publishableKeyProvider: () -> String,
    private val productUsage: Set<String>,
) {
    private val appName = context.packageName

    fun createRequest(event: PaymentAnalyticsEvent, productUsageTokens: Set<String> = emptySet()): AnalyticsRequest {
        val params = linkedMapOf<Any?, Any?>(
            "event" to event.code,
            "publishable_key" to publishableKeyProvider(),
            "app_name" to appName,
        )
        val usage = productUsage + productUsageTokens
        if (usage.isNotEmpty()) {
            params["product_usage"] = usage.toList()
        }
        return AnalyticsRequest(params, linkedMapOf<Any?, Any?>())
    }
}
