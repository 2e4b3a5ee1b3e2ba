/*
 * Options for the sheet's API requests, a new set per binding.
 */
package app.requests

class RequestOptions
