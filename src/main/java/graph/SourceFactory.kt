/*
 * A Dagger factory of the sheet's start node (GraphNode), built from the values of its three
 * inputs: the application, a scope and the event set; or the session's executor, an instance id
 * and the IO dispatcher.
 */
package graph

import app.graph.GraphNode
import app.graph.GraphNodeFactory
import javax.inject.Provider

class SourceFactory private constructor(private val inputs: List<Provider<*>>) : Wf.d_2, GraphNodeFactory {
    constructor(first: Provider<*>, second: Provider<*>, third: Wf.h_2) : this(listOf(first, second, third))

    constructor(first: Wf.h_2, second: Provider<*>, third: Provider<*>) : this(listOf<Provider<*>>(first, second, third))

    override fun get(): Any = Node(inputs.map { it.get() })

    private class Node(val values: List<Any?>) : GraphNode
}
