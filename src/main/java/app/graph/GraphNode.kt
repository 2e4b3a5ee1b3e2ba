/*
 * The node of the sheet's screen graph that the interactor starts from.
 */
package app.graph

interface GraphNode
