/*
 * The HTTP methods requests are sent with, each with the name the connection is given.
 */
package api.request

enum class HttpMethod(val code: String) {
    GET("GET"),
}
