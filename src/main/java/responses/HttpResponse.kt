/*
 * A finished HTTP response: its status code and body text.
 */
package responses

class HttpResponse(val code: Int, val body: String?)
