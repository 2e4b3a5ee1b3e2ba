/*
 * The customer sheet graph's Dagger factories: its constants (logging off, its product-usage set,
 * the IO work context, the main-thread UI context), the payment configuration's context,
 * publishable key and account id (ConfigurationProviderFactory kinds 0, 1, 2) and a lambda that
 * reads the publishable key or (kind 2) the account id when called.
 */
package app.selmenix.di

import app.coroutines.CoroutineContextModule
import app.paymentsheet.di.UiContextProviderFactory
import app.sheet.defaults.DefaultValueProvider
import javax.inject.Provider
import payments.PaymentConfig

object SelmeNixProviders {
    val enableLoggingFactory = DefaultValueProvider(0)
    val productUsageFactory = DefaultValueProvider(5)
    val workContextFactory = DefaultValueProvider(1)
    val uiContextFactory = UiContextProviderFactory(CoroutineContextModule(22))
}

class ConfigurationProviderFactory(private val input: Provider<*>, private val kind: Int) : Provider<Any?> {
    override fun get(): Any? = when (kind) {
        0 -> input.get()
        1 -> (input.get() as PaymentConfig).publishableKey
        else -> (input.get() as PaymentConfig).stripeAccountId
    }
}

class ConfigurationLambda(private val configuration: Provider<*>, private val kind: Int) : () -> String? {
    override fun invoke(): String? {
        val config = configuration.get() as PaymentConfig
        return if (kind == 2) config.stripeAccountId else config.publishableKey
    }
}
