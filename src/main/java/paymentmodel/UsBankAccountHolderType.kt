/*
 * Who holds a US bank account, Unknown when not given.
 */
package paymentmodel

enum class UsBankAccountHolderType {
    Unknown,
    Individual,
    Company,
}
