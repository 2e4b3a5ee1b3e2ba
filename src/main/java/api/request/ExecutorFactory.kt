/*
 * A Dagger factory of the sheet's Resolver, built from the values of its five inputs (the event
 * mode, the data supply, the start node, the embedded defaults and the IO dispatcher).
 */
package api.request

import app.resolvers.Resolver
import graph.SourceFactory

class ExecutorFactory(
    private val mode: Wf.h_2,
    private val supply: RequestFactory,
    private val source: SourceFactory,
    private val service: Wf.h_2,
    private val dispatcher: Wf.h_2,
) : Wf.d_2 {
    override fun get(): Any = SheetResolver(listOf(mode, supply, source, service, dispatcher).map { it.get() })

    private class SheetResolver(val values: List<Any?>) : Resolver
}
