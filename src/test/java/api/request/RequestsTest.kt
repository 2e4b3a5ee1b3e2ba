/*
 * Requests: the analytics GET request and its serializer, the retry waits and timeouts, and
 * requests run through RequestUtils and RequestSteps against a local HTTP server (their frames
 * resume once the exchange comes back from the IO dispatcher), with the API error types.
 */
package api.request

import api.error.ApiError
import api.error.AuthError
import api.error.ConnectionError
import api.error.InvalidRequestError
import api.error.MessageError
import com.sun.net.httpserver.HttpServer
import core.ResultBox
import java.net.InetSocketAddress
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import model.ErrorDetails
import network.RequestHeaders
import network.RequestParams
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * No runner: it runs on the plain JVM, serving answers from the JDK's built-in HttpServer.
 */
class RequestsTest {
    private var server: HttpServer? = null
    /**
     * The X-Stage header of each request served, in arrival order, null when absent; its size also
     * numbers the /ok answers.
     */
    private val seenHeaders = mutableListOf<String?>()

    @After
    fun stop() {
        // The ?. covers tests that never start a server; stop(0) does not wait for open exchanges.
        server?.stop(0)
    }

    // Answers /ok with a JSON body and /bad with a 402 error answer.
    private fun serve(): String {
        // Port 0 lets the system pick a free port, read back below; backlog 0 takes the system
        // default.
        val http = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        http.createContext("/") { exchange ->
            seenHeaders += exchange.requestHeaders.getFirst("X-Stage")
            val (code, body) = if (exchange.requestURI.path == "/ok") {
                // n counts requests served so far including this one, so the first /ok answer has
                // n=1 and the second n=2.
                200 to """{"id":"pi_1","n":${seenHeaders.size}}"""
            } else {
                402 to """{"error":{"message":"Card declined","type":"card_error"}}"""
            }
            // The string length equals the byte count only because both bodies are ASCII.
            exchange.sendResponseHeaders(code, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        http.start()
        server = http
        return "http://localhost:${http.address.port}"
    }

    private fun get(url: String) = object : ApiRequest() {
        override fun getHeaders(): Map<*, *> = mapOf("Accept" to "application/json")
        override fun getMethod() = HttpMethod.GET
        override fun getRetryStatusCodes(): Iterable<*> = RetryConstants.tooManyRequests
        override fun getUrl() = url
    }

    // A Duration as Java callers hold it (a long), read in seconds.
    private fun seconds(duration: Long) =
        time.DurationMath::class.java.getMethod("toDouble", Long::class.javaPrimitiveType, time.TimeScale::class.java)
            .invoke(null, duration, time.TimeScale.SECONDS) as Double

    /**
     * Calls a suspending entry point with a raw continuation: a non-suspending return is the
     * result directly; otherwise runBlocking waits for the resumed value, or rethrows the failure
     * it resumes with.
     */
    private fun run(call: (kotlin.coroutines.Continuation<Any?>) -> Any?): Any? =
        runBlocking { suspendCoroutineUninterceptedOrReturn { cont -> call(cont) } }

    @Test
    fun analyticsRequestIsAGetWithItsParamsInTheQuery() {
        // Worked example: "open sheet" becomes open+sheet, the null entry is left out, the list
        // gives indexed keys usage[0] and usage[1], and the nested map gives app[v], with brackets
        // percent-encoded as %5B and %5D.
        val params = linkedMapOf<Any?, Any?>("event" to "open sheet", "skipped" to null, "usage" to listOf("a", "b"), "app" to mapOf("v" to 2))
        val request = AnalyticsRequest(params, linkedMapOf<Any?, Any?>("User-Agent" to "test"))
        assertEquals("https://q.stripe.com?event=open+sheet&usage%5B0%5D=a&usage%5B1%5D=b&app%5Bv%5D=2", request.url)
        assertEquals(HttpMethod.GET, request.method)
        assertEquals(listOf(429), request.retryStatusCodes.toList())
        // With no params the URL has no question mark.
        assertEquals("https://q.stripe.com", AnalyticsRequest(linkedMapOf<Any?, Any?>(), linkedMapOf<Any?, Any?>()).url)

        // Equality and hashCode follow both maps' contents: equal copies match, and different
        // headers alone make the requests unequal.
        val same = AnalyticsRequest(LinkedHashMap(params), linkedMapOf<Any?, Any?>("User-Agent" to "test"))
        assertEquals(same, request)
        assertEquals(same.hashCode(), request.hashCode())
        assertNotEquals(AnalyticsRequest(LinkedHashMap(params), linkedMapOf<Any?, Any?>()), request)
        assertEquals("AnalyticsRequest(params=$params, headers={User-Agent=test})", request.toString())

        // The companion's serializer is the shared instance, not a new one.
        assertSame(AnalyticsRequestSerializer.instance, AnalyticsRequestCompanion().serializer())
    }

    @Test
    fun retryWaitsAndTimeouts() {
        // Mode 0 doubles per attempt: with 3 retries, 3 left waits 2 s and 1 left waits 8 s.
        val exponential = RetryBackoff(0)
        assertEquals(2.0, seconds(exponential.computeDelay(3, 3)), 1e-9)
        assertEquals(8.0, seconds(exponential.computeDelay(3, 1)), 1e-9)
        // A negative count left gives the same 8 s as 1 left.
        assertEquals(8.0, seconds(exponential.computeDelay(3, -5)), 1e-9)
        // With 1 of 3 retries left, the provider's backoff waits 3 s where mode 0 waits 8 s; mode
        // 7 waits 2 s.
        val fixed = RetryBackoffProvider().get() as RetryBackoff
        assertEquals(3.0, seconds(fixed.computeDelay(3, 1)), 1e-9)
        assertEquals(2.0, seconds(RetryBackoff(7).computeDelay(3, 1)), 1e-9)
        // Connect timeout 30 s, read timeout 80 s.
        assertEquals(30000, Timeouts.connectTimeoutMillis)
        assertEquals(80000, Timeouts.readTimeoutMillis)
    }

    @Test
    fun executeRequestResumesWithTheAnswerOrThrowsApiError() {
        val base = serve()
        val headers = RequestHeaders(mapOf("X-Stage" to "one"))
        // The answer resumes as a JSONObject parsed from the body, and the request carried the
        // X-Stage header from RequestHeaders.
        val answer = run { RequestUtils.executeRequest(headers, get("$base/ok"), RequestParams(), null, it) } as JSONObject
        assertEquals("pi_1", answer.getString("id"))
        assertEquals(listOf<String?>("one"), seenHeaders)

        // A 402 answer throws an ApiError whose code is the status and whose type and message come
        // from the body's error object.
        val error = runCatching { run { RequestUtils.executeRequest(headers, get("$base/bad"), RequestParams(), null, it) } }.exceptionOrNull() as ApiError
        assertEquals(402, error.code)
        assertEquals("card_error", error.type)
        assertEquals("Card declined", error.message)
        assertEquals("apiError", error.errorType())

        // The catching form hands the same outcome on as a Result, boxed once it has resumed.
        val caught = run { RequestUtils.executeRequestCatching(headers, get("$base/bad"), RequestParams(), null, it) } as ResultBox
        assertTrue(coroutines.internal.resultOf(caught.value).exceptionOrNull() is ApiError)

        // Nothing listens on port 1, so the refused connection surfaces as ConnectionError rather
        // than ApiError.
        val refused = runCatching { run { RequestUtils.executeRequest(headers, get("http://localhost:1/ok"), RequestParams(), null, it) } }.exceptionOrNull()
        assertTrue(refused is ConnectionError)
        assertEquals("connectionError", (refused as ConnectionError).errorType())
    }

    @Test
    fun stepThreeRunsEachStageInTurn() {
        val base = serve()
        val last = RequestSteps(RequestHeaders(mapOf("X-Stage" to "second")), RequestParams(), null)
        // first is given last as its next step.
        val first = RequestSteps(RequestHeaders(mapOf("X-Stage" to "first")), RequestParams(), last)
        // runStepThree runs first's request, then last's: the headers arrive as first then second,
        // and n=2 shows the answer is the second request's.
        val answer = runBlocking { first.runStepThree(StepInput(get("$base/ok"))) } as JSONObject
        assertEquals(listOf<String?>("first", "second"), seenHeaders)
        assertEquals(2, answer.getInt("n"))

        // runStepTwo resumes with a ResultBox holding the failure, while runStepOne throws the
        // ApiError itself.
        val failed = runBlocking { last.runStepTwo(StepInput(get("$base/bad"))) }
        assertTrue(coroutines.internal.resultOf((failed as ResultBox).value).exceptionOrNull() is ApiError)
        assertTrue(runCatching { runBlocking { last.runStepOne(StepInput(get("$base/bad"))) } }.exceptionOrNull() is ApiError)
    }

    @Test
    fun errorTypesApplyTheirDefaults() {
        val details = ErrorDetails("No such customer")
        val auth = AuthError(details, "invalid_request_error")
        // An AuthError defaults to code 401 and takes its message from the details.
        assertEquals(401, auth.code)
        assertEquals("No such customer", auth.message)
        assertSame(details, auth.details)
        assertEquals("authError", auth.errorType())

        val cause = RuntimeException("timeout")
        val connection = ConnectionError("Could not connect", cause)
        // A ConnectionError has code 0 and keeps the cause it was given.
        assertEquals(0, connection.code)
        assertEquals("Could not connect", connection.message)
        assertSame(cause, connection.cause)

        // Flag 8 takes the message from the details; flag 1 drops the details, and the message with them.
        assertEquals("No such customer", InvalidRequestError(404, 8, "t", "ignored", null, details).message)
        assertNull(ApiError(500, 9, "t", "ignored", null, details).message)
        assertEquals("invalidRequestError", InvalidRequestError(400, 0, null, "m", null, null).errorType())

        val message = MessageError("Something failed", null)
        // MessageError reports its type, or unknown when the type is null.
        assertEquals("unknown", message.errorType())
        assertEquals("card_error", MessageError("m", "card_error").errorType())
    }
}
