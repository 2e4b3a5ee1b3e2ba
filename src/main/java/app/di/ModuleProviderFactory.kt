/*
 * A Dagger factory over one module or provider whose kind picks what it hands out: 15 the work
 * context (Dispatchers.IO), 12 a new return-URL map, 1 and 3 the payment configuration its input
 * provides, 2 a lambda giving that configuration's publishable key.
 */
package app.di

import binding.InputsProvider
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import payments.PaymentConfig

class ModuleProviderFactory(kind: Int, private val input: Any) : InputsProvider(kind, listOf(input)) {
    override fun get(): Any = when (kind) {
        15 -> Dispatchers.IO
        12 -> LinkedHashMap<String, String>()
        1, 3 -> (input as Provider<*>).get() as PaymentConfig
        2 -> { -> ((input as Provider<*>).get() as PaymentConfig).publishableKey }
        else -> super.get()
    }
}
