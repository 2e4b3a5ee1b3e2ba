/*
 * The type codes of payment methods that the sheet treats apart: Primary is a US bank account.
 */
package methods

object MethodType {
    const val Primary = "us_bank_account"
}
