/*
 * Whether a payment intent is confirmed automatically or by hand.
 */
package paymentmodel

enum class ConfirmationMethod {
    Automatic,
    Manual,
}
