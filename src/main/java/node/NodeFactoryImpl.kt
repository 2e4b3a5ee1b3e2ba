/*
 * The screen graph's factory of one screen's view model: it holds the NodeFactory that builds it.
 */
package node

class NodeFactoryImpl(val factory: NodeFactory)
