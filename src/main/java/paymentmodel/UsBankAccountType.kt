/*
 * The kinds of US bank account, Unknown when not given.
 */
package paymentmodel

enum class UsBankAccountType {
    Unknown,
    Checking,
    Savings,
}
