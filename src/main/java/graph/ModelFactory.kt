/*
 * A Dagger factory of the sheet's GraphState, built from the values of its six inputs (the
 * session's executor, an instance id, the feature settings, the auth layer, the IO dispatcher and
 * the event set).
 */
package graph

import app.graph.GraphState
import appcontext.ApplicationFactory
import binding.BindingFactory
import manager.SessionManager

class ModelFactory(
    private val session: SessionManager,
    private val ids: ApplicationFactory,
    private val settings: Wf.h_2,
    private val auth: BindingFactory,
    private val dispatcher: Wf.h_2,
    private val events: Wf.h_2,
) : Wf.d_2 {
    override fun get(): Any = State(listOf(session, ids, settings, auth, dispatcher, events).map { it.get() })

    private class State(val values: List<Any?>) : GraphState
}
