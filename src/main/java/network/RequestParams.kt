/*
 * How a request's connection is made: its connect and read timeouts, in milliseconds.
 */
package network

import api.request.Timeouts

class RequestParams(
    val connectTimeoutMillis: Int = Timeouts.connectTimeoutMillis,
    val readTimeoutMillis: Int = Timeouts.readTimeoutMillis,
)
