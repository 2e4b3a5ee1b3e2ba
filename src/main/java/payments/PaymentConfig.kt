/*
 * The payment configuration: the publishable key and the connected account id, if any. instance
 * is the one loaded for the app.
 */
package payments

class PaymentConfig(val publishableKey: String, val stripeAccountId: String?) {
    companion object {
        @JvmField
        var instance: PaymentConfig? = null
    }
}
