/*
 * A Dagger factory of the analytics request executor over a logger and a work context (kind 0);
 * with the Stripe module, of a value over its two inputs.
 */
package app.core

import app.logger.Logger
import app.module.StripeModule
import binding.InputsProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class ExecutorProviderFactory(private val first: Provider<*>, private val second: Provider<*>, kind: Int) :
    InputsProvider(kind, listOf(first, second)) {
    constructor(module: StripeModule, first: Provider<*>, second: Provider<*>) : this(first, second, -1)

    override fun get(): Any =
        if (kind == 0) AnalyticsRequestExecutor(first.get() as Logger, second.get() as CoroutineContext) else super.get()
}
