/*
 * Sends one request over HTTP on the given coroutine context and returns its status code and
 * body. The request's headers and the shared headers go with it; a failure to connect or read
 * becomes a ConnectionError.
 */
package network

import api.error.ConnectionError
import api.request.ApiRequest
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object HttpExchange {
    @JvmStatic
    suspend fun send(
        headers: RequestHeaders,
        request: ApiRequest,
        params: RequestParams,
        workContext: CoroutineContext,
    ): Pair<Int, String> = withContext(workContext) {
        try {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = request.method.code
                connection.connectTimeout = params.connectTimeoutMillis
                connection.readTimeout = params.readTimeoutMillis
                (headers.values + (request.headers as Map<*, *>).entries.associate { it.key.toString() to it.value.toString() })
                    .forEach { (name, value) -> connection.setRequestProperty(name, value) }
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                code to (stream?.bufferedReader()?.use { it.readText() } ?: "")
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw ConnectionError("IOException during API request to ${request.url}: ${e.message}", e)
        }
    }
}
