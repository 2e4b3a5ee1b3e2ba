/*
 * A Dagger factory of the screen graph that builds, on each get, a new Built holding the current
 * values of its inputs (a provider's value, a module as it is), tagged with the factory's kind.
 */
package binding

import javax.inject.Provider

open class InputsFactory(val kind: Int, private val inputs: List<Any?>) : Wf.d_2 {
    protected fun values(): List<Any?> = inputs.map { if (it is Provider<*>) it.get() else it }

    override fun get(): Any? = Built(this, values())
}

class Built(val factory: InputsFactory, val values: List<Any?>)
