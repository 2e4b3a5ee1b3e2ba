/*
 * The API betas a request sends in its beta header, with the version of that header.
 */
package app.settings

data class BetaConfig(val betas: Set<String>, val version: Int)
