/*
 * Constant Dagger factories: ConstantProviderFactory's kind 4 is the logger with logging off; the
 * polling graph's enable-logging flag is off.
 */
package app.factories

import app.logger.Logger
import app.sheet.defaults.DefaultValueProvider
import binding.InputsProvider

class ConstantProviderFactory(kind: Int) : InputsProvider(kind, emptyList()) {
    override fun get(): Any = if (kind == 4) Logger(false) else super.get()
}

object PollingProviders {
    val enableLoggingFactory = DefaultValueProvider(0)
}
