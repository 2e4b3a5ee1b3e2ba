/*
 * The payment sheet's Dagger graphs, built from their modules and the Application: the payment
 * options graph and the payment sheet graph. Each scoped provider builds its object once; the
 * payment configuration comes from the application's preferences, the work context is
 * Dispatchers.IO, logging is off, and the sheet is not a flow controller. PaymentSheetLambdas gives
 * a lambda reading the configuration's publishable key when called.
 */
package app.paymentsheet.di

import android.app.Application
import app.bacs.BacsMandateLauncherFactory
import app.cards.CardAccountRangeFactory
import app.core.ContextProviderFactory
import app.core.ExecutorProviderFactory
import app.coroutines.CoroutineContextModule
import app.customer.CustomerRepository
import app.di.ConstantFactory
import app.di.ModuleProviderFactory
import app.elements.ElementsSessionRepository
import app.link.LinkConfigurationCoordinator
import app.link.LinkPaymentLauncher
import app.link.account.LinkStore
import app.logging.LoggingModule
import app.module.StripeModule
import app.modules.DependencyFactory
import app.requests.RequestFactoryProvider
import app.requests.ResourceRepository
import app.selmenix.di.ConfigurationProviderFactory
import app.setup.SetupModule
import app.sheet.defaults.DefaultValueProvider
import app.state.SheetStateHolder
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import payments.PaymentConfig

/**
 * Wraps the lambda in a Dagger Provider inside DoubleCheck, so the lambda runs at most once and
 * every later get() returns that same object. Each component calls this itself, so two components
 * build separate instances.
 */
private fun scoped(make: () -> Any): Provider<Any> = DoubleCheck.provider<Any>(Provider { make() })

/**
 * Built with the product-usage set in hand. The payment sheet graph instead takes its product
 * usage from a provider.
 */
class PaymentOptionsComponent(
    setupModule: SetupModule,
    coroutineModule: CoroutineContextModule,
    loggingModule: LoggingModule,
    application: Application,
    productUsage: Set<String>,
) {
    val linkConfigurationCoordinatorProvider = scoped { LinkConfigurationCoordinator() }
    val customerRepositoryProvider = scoped { CustomerRepository() }
    // The repository gets its inputs as a list, in the order application, then product usage.
    val resourceRepositoryProvider = scoped { ResourceRepository(listOf(application, productUsage)) }
    // The work context is not built here. It comes from the coroutine module, through factory kind
    // 15, and DoubleCheck memoizes it.
    val workContextProvider: javax.inject.Provider<*> = DoubleCheck.provider(ModuleProviderFactory(15, coroutineModule))
    val linkLauncherProvider = scoped { LinkPaymentLauncher() }
    val linkStoreProvider = scoped { LinkStore() }
    val sheetStateProvider = scoped { SheetStateHolder() }
}

/**
 * Unlike the options graph, this graph also wires logging, the payment configuration and analytics
 * from the application.
 */
class PaymentSheetComponent(
    stripeModule: StripeModule,
    coroutineModule: CoroutineContextModule,
    loggingModule: LoggingModule,
    application: Application,
) {
    /**
     * Wraps the application so that the factories below, which take providers, can read it.
     */
    private val applicationFactory = InstanceFactory.create(application)
    val linkConfigurationCoordinatorProvider = scoped { LinkConfigurationCoordinator() }
    val productUsageProvider = ConstantFactory()
    /**
     * The enable-logging flag the logger reads.
     */
    val enableLoggingProvider = DefaultValueProvider(0)
    /**
     * DependencyFactory kind 7 builds Logger from enableLoggingProvider's value. If that value is
     * false, the logger writes nothing. DoubleCheck keeps this one logger for the whole graph.
     */
    val loggerProvider: javax.inject.Provider<*> = DoubleCheck.provider(DependencyFactory(loggingModule, enableLoggingProvider, 7))
    /**
     * The payment configuration is made from the application by factory kind 3. It is built once,
     * so every key lookup below reads the same configuration.
     */
    val paymentConfigurationProvider: javax.inject.Provider<*> = DoubleCheck.provider(ContextProviderFactory(applicationFactory, 3))
    val workContextProvider: javax.inject.Provider<*> = DoubleCheck.provider(ModuleProviderFactory(15, coroutineModule))
    val contextFactory = ConfigurationProviderFactory(applicationFactory, 0)
    /**
     * This provider is not wrapped in DoubleCheck. It shares the logger and the work context with
     * analyticsExecutorFactory, which is built from the same arguments.
     */
    val executorFactory = ExecutorProviderFactory(loggerProvider, workContextProvider, 0)
    /**
     * The request factory's inputs are the application context, the configuration as read through
     * factory kind 1, and the product-usage constant, in that order.
     */
    val requestFactoryProvider =
        RequestFactoryProvider(contextFactory, ConfigurationProviderFactory(paymentConfigurationProvider, 1), productUsageProvider)
    val analyticsExecutorFactory = ExecutorProviderFactory(loggerProvider, workContextProvider, 0)
    val customerRepositoryProvider = scoped { CustomerRepository() }
    val elementsSessionRepositoryProvider = scoped { ElementsSessionRepository() }
    /**
     * Here the repository's second input is the Stripe module, not a product-usage set as in the
     * options graph.
     */
    val resourceRepositoryProvider = scoped { ResourceRepository(listOf(application, stripeModule)) }
    val linkLauncherProvider = scoped { LinkPaymentLauncher() }
    val linkStoreProvider = scoped { LinkStore() }
    /**
     * A constant false, so every confirmation interceptor built from this graph acts for the
     * sheet, not a flow controller.
     */
    val isFlowControllerProvider = InstanceFactory.create(false)
    val bacsMandateLauncherFactoryProvider = scoped { BacsMandateLauncherFactory() }
    val sheetStateProvider = scoped { SheetStateHolder() }
    val cardAccountRangeFactoryProvider = scoped { CardAccountRangeFactory() }
}

object PaymentSheetLambdas {
    /**
     * The provider is read on every call of the lambda, so a configuration saved later is seen.
     * Given a DoubleCheck provider, every call returns the key of the one configuration it keeps.
     */
    fun publishableKey(paymentConfiguration: javax.inject.Provider<*>): () -> String =
        { (paymentConfiguration.get() as PaymentConfig).publishableKey }
}
