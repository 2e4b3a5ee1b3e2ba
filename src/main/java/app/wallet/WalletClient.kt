/*
 * The Google Pay wallet client, made for a Google Pay config and an environment.
 */
package app.wallet

class WalletClient(val config: Any?, val environment: Any?)
