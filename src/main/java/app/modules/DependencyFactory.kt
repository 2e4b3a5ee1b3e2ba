/*
 * A Dagger factory over two inputs whose kind picks what it hands out: 7 the logger (over the
 * logging module and the enable-logging flag), 1 the wallet client (over the Google Pay config and
 * the environment); other kinds a value over both. createRequestFactory makes the analytics
 * request factory keyed by the payment configuration's publishable key.
 */
package app.modules

import android.app.Application
import app.logger.Logger
import app.networking.AnalyticsRequestFactory
import app.wallet.WalletClient
import binding.InputsProvider
import javax.inject.Provider
import payments.PaymentConfig

class DependencyFactory(first: Any, private val second: Provider<*>, kind: Int) : InputsProvider(kind, listOf(first, second)) {
    override fun get(): Any = when (kind) {
        7 -> Logger(second.get() as Boolean)
        1 -> values().let { WalletClient(it[0], it[1]) }
        else -> super.get()
    }

    companion object {
        fun createRequestFactory(application: Application, paymentConfiguration: Provider<*>) =
            AnalyticsRequestFactory(application, { (paymentConfiguration.get() as PaymentConfig).publishableKey }, emptySet())
    }
}
