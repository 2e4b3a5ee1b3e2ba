/*
 * Headers sent with every request, on top of the request's own.
 */
package network

class RequestHeaders(val values: Map<String, String>)
