/*
 * A Lazy over a Provider that asks it once, on the first get, and keeps that value: Dagger's
 * DoubleCheck.lazy.
 */
package inject.internal

import inject.Lazy

class CachingLazy(provider: Provider) : Lazy {
    private val lazy: dagger.Lazy<Any?> = dagger.internal.DoubleCheck.lazy<Any?>(provider as dagger.internal.Provider<Any?>)

    override fun get(): Any? = lazy.get()
}
