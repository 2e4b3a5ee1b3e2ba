/*
 * Options for an outgoing settings request.
 */
package fetching

class RequestOptions
