/*
 * Analytics callbacks: ResultEvent sends a request and hands its Result to a callback, which sends
 * its event through the host's tracker (kinds 0-2) or as an analytics request built by the host's
 * factory and handed to its executor (other kinds, with product-usage tokens for customer events).
 */
package analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.request.AnalyticsRequest
import api.request.ApiRequest
import api.request.HttpMethod
import app.networking.AnalyticsRequestFactory
import com.stripe.android.networking.PaymentAnalyticsEvent
import coroutine.ResultEvent
import hg.e_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import network.RequestHeaders
import network.RequestParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the application context that the request factory below is built with.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsCallbacksTest {
    /**
     * Events the host tracked, in call order; JUnit makes a new instance of this class for each
     * test, so each test starts with both lists empty.
     */
    private val tracked = mutableListOf<PaymentAnalyticsEvent>()
    /**
     * Requests the host's executor received; nothing goes over the network, and the tests read
     * each request's params.
     */
    private val sent = mutableListOf<AnalyticsRequest>()
    private val host = object : AnalyticsHost {
        // Every request this factory builds carries the key its provider returns and the
        // product-usage set, as the first test's last checks show.
        override val analyticsRequestFactory =
            AnalyticsRequestFactory(ApplicationProvider.getApplicationContext<Context>(), { "pk_test_1" }, setOf("PaymentSheet"))
        override val analyticsRequestExecutor = object : AnalyticsRequestExecutor {
            override fun execute(request: AnalyticsRequest) {
                sent += request
            }
        }

        override fun trackEvent(event: PaymentAnalyticsEvent) {
            tracked += event
        }
    }

    @Test
    fun resultEventHandsTheOutcomeToThePaymentCallback() {
        // Nothing listens on port 1, so the request fails; the callback fires all the same.
        val request = object : ApiRequest() {
            override fun getHeaders(): Map<*, *> = emptyMap<String, String>()
            override fun getMethod() = HttpMethod.GET
            override fun getRetryStatusCodes(): Iterable<*> = emptyList<Int>()
            override fun getUrl() = "http://localhost:1/v1/payment_intents/pi_1"
        }
        val outcomes = mutableListOf<Result<Any?>>()
        // Records the Result it is given, then passes the same value to a kind-3
        // PaymentEventCallback, which sends payment_intent_refresh.
        val callback = object : (Any?) -> Any? {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(p1: Any?): Any? {
                outcomes += p1 as Result<Any?>
                return PaymentEventCallback(host, 3).invoke(p1)
            }
        }
        val done = runBlocking {
            // The raw continuation lets handle be called directly: if it returns without
            // suspending, done is that return value; otherwise runBlocking waits until the
            // continuation resumes.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                val caller = object : e_2, Continuation<Any?> by cont {}
                // caller delegates Continuation to cont, so resuming it completes the block above;
                // it is also an e_2, the type handle takes as its third argument.
                ResultEvent(RequestHeaders(emptyMap()), RequestParams()).handle(request, callback, caller)
            }
        }
        assertEquals(Unit, done)
        // single() also fails if the callback ran more or fewer than once.
        assertTrue(outcomes.single().isFailure)
        val params = sent.single().params
        assertEquals("payment_intent_refresh", params["event"])
        assertEquals("pk_test_1", params["publishable_key"])
        // The product-usage set arrives in the params as a list.
        assertEquals(listOf("PaymentSheet"), params["product_usage"])
    }

    @Test
    fun eachKindSendsItsEvent() {
        val failure = Result.failure<Any?>(IllegalStateException())
        (0..7).forEach { PaymentEventCallback(host, it).invoke(failure) }
        // Kinds 3 to 7 send even with a failed Result; kind 42 with a success sends the same event
        // as kind 7, the last two entries below.
        PaymentEventCallback(host, 42).invoke(Result.success(null))
        // Kinds 0, 1 and 2 are tracked, in that order, and send nothing.
        assertEquals(
            listOf(PaymentAnalyticsEvent.PaymentIntentCancelSource, PaymentAnalyticsEvent.SetupIntentCancelSource, PaymentAnalyticsEvent.FpxBankStatusesRetrieve),
            tracked,
        )
        assertEquals(
            listOf("payment_intent_refresh", "setup_intent_refresh", "payment_intent_retrieval", "setup_intent_retrieval", "3ds2_authenticate", "3ds2_authenticate"),
            sent.map { it.params["event"] },
        )

        // Cleared so the next check sees only ProductUsageCallback's requests.
        sent.clear()
        (0..3).forEach { ProductUsageCallback(host, setOf("CustomerSheet"), it).invoke(Result.success(Unit)) }
        assertEquals(
            listOf("customer_attach_payment_method", "customer_detach_payment_method", "customer_retrieve_payment_methods", "customer_retrieve"),
            sent.map { it.params["event"] },
        )
        // The callback's own set is appended after the factory's set.
        assertTrue(sent.all { it.params["product_usage"] == listOf("PaymentSheet", "CustomerSheet") })
    }
}
