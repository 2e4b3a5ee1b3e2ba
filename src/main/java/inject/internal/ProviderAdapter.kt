/*
 * Hands a Factory on as a Provider (Dagger's asDaggerProvider): get asks the factory.
 */
package inject.internal

class ProviderAdapter(private val factory: Factory) : Provider {
    override fun get(): Any? = factory.get()
}
