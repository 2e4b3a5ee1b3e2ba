/*
 * Builds Google Pay's JSON requests from the values it was made over (key, account id, config).
 */
package app.json

class GooglePayJsonFactory(val values: List<Any?>)
