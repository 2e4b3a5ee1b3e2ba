/*
 * A provider that builds, on each get, a new Built holding the current values of its inputs (a
 * provider's value, a module as it is), tagged with its kind; InputsFactory is such a provider as
 * a Dagger factory of the screen graph.
 */
package binding

import javax.inject.Provider

open class InputsProvider(val kind: Int, private val inputs: List<Any?>) : Provider<Any> {
    protected fun values(): List<Any?> = inputs.map { if (it is Provider<*>) it.get() else it }

    override fun get(): Any = Built(this, values())
}

open class InputsFactory(kind: Int, inputs: List<Any?>) : InputsProvider(kind, inputs), Wf.d_2

class Built(val factory: InputsProvider, val values: List<Any?>)
