/*
 * A Dagger factory of a SupplyContext (where the sheet's data comes from), built from the values
 * of its inputs: a repository and the IO dispatcher, the application and the IO dispatcher, or
 * (with the source module) the application and the feature settings; in the screen graph, of one
 * module's binding alone.
 */
package api.request

import app.bindings.SupplyContextFactory
import app.supply.SupplyContext
import javax.inject.Provider
import source.SourceModule

class RequestFactory private constructor(private val inputs: List<Provider<*>>, val kind: Int) : Wf.d_2, SupplyContextFactory {
    constructor(first: Wf.h_2, second: Wf.h_2, kind: Int) : this(listOf(first, second), kind)

    constructor(module: SourceModule, first: Wf.e_2, second: Wf.h_2) : this(listOf<Provider<*>>(first, second), -1)

    constructor(input: Wf.h_2, kind: Int) : this(listOf(input), kind)

    override fun get(): Any = Context(inputs.map { it.get() })

    private class Context(val values: List<Any?>) : SupplyContext
}
