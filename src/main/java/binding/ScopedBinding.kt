/*
 * Dagger's DoubleCheck under the screen graph's name: of makes a provider that asks the given one
 * once and hands out that value ever after.
 */
package binding

import dagger.internal.DoubleCheck

class ScopedBinding private constructor(provider: Wf.h_2) : StepState {
    private val scoped: dagger.internal.Provider<Any?> = DoubleCheck.provider<Any?>(provider as dagger.internal.Provider<Any?>)

    override fun get(): Any? = scoped.get()

    companion object {
        @JvmStatic
        fun of(provider: Wf.h_2): StepState = ScopedBinding(provider)
    }
}
