/*
 * What the native bank-connection flow starts with: the session's client secret.
 */
package app.flow

data class FlowConfiguration(val clientSecret: String)
