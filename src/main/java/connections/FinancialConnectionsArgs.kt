/*
 * What the bank connection is started with: the session's client secret, the publishable key
 * and the connected account, if any.
 */
package connections

class FinancialConnectionsArgs(val clientSecret: String, val publishableKey: String, val accountId: String?)
