/*
 * The builder of the checkout graph: once its args, application, work context and logger are set,
 * apiRepository makes a new API repository over them, keyed by the payment configuration kept in
 * the application's preferences, with no product usage.
 */
package app.checkout.component

import android.app.Application
import app.checkout.CheckoutArgs
import app.config.ApplicationKeyLambda
import app.core.AnalyticsRequestExecutor
import app.logger.Logger
import app.networking.AnalyticsRequestFactory
import app.networking.ApiRepository
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class CheckoutComponentBuilder {
    var args: CheckoutArgs? = null

    var application: Application? = null

    var workContextProvider: Any? = null

    var loggerProvider: Any? = null

    fun apiRepository(): ApiRepository {
        val application = checkNotNull(application)
        val publishableKey = ApplicationKeyLambda(application, 1)
        val workContext = (workContextProvider as Provider<*>).get() as CoroutineContext
        val logger = (loggerProvider as Provider<*>).get() as Logger
        return ApiRepository(
            application,
            publishableKey,
            workContext,
            emptySet(),
            AnalyticsRequestFactory(application, publishableKey, emptySet()),
            AnalyticsRequestExecutor(logger, workContext),
            logger,
        )
    }
}
