/*
 * The kinds of object a token can stand for.
 */
package paymentmodel

enum class TokenType {
    Card,
    BankAccount,
    Pii,
    Account,
    CvcUpdate,
    Person,
}
