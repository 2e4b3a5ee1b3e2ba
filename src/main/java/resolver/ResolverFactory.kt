/*
 * A Dagger factory over another provider's value, its kind picking what it builds: 4 the EventSink
 * that the interactor's events go to, any other kind the Resolver of subcomponents.
 */
package resolver

import app.handlers.EventSink
import app.providers.EventSinkProvider
import app.resolvers.Resolver

class ResolverFactory(private val source: Wf.h_2, val kind: Int) : Wf.d_2, EventSinkProvider {
    override fun get(): Any = when (kind) {
        4 -> Sink(source.get())
        else -> ComponentResolver(source.get())
    }

    private class Sink(val target: Any?) : EventSink

    private class ComponentResolver(val component: Any?) : Resolver
}
