/*
 * The linked bank account: the payment method id, last four digits and bank name.
 */
package app.bankresult

data class BankDetails(val paymentMethodId: String, val last4: String?, val bankName: String?)
