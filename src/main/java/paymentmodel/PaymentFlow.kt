/*
 * The two flows a payment sheet runs: collecting a payment, or setting up a method for later.
 */
package paymentmodel

enum class PaymentFlow {
    Payment,
    Setup,
}
