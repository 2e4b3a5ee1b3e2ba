/*
 * A callback without arguments over a context provider, its kind picking what it gives: 10 the
 * publishable key and 12 the connected account id of the app's payment configuration (loaded as
 * the graphs load it).
 */
package app.dispatch

import di.module.ServiceProvider
import payments.PaymentConfig

class VoidCallback(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val config = ServiceProvider(0, target).get() as PaymentConfig
        return when (kind) {
            10 -> config.publishableKey
            12 -> config.stripeAccountId
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
