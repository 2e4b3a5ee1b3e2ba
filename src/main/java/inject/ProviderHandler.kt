/*
 * A provider of one value, and a handler told when such a provider becomes available.
 */
package inject

interface ValueProvider {
    fun get(): Any?
}

interface ProviderHandler {
    fun handle(provider: ValueProvider)
}
