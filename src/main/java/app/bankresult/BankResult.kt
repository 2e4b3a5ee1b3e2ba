/*
 * The outcome of the bank flow: the linked account's details, with the session and token when given.
 */
package app.bankresult

data class BankResult(val details: BankDetails?, val session: Any?, val token: Any?)
