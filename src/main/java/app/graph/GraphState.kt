/*
 * The state of the sheet's screen graph.
 */
package app.graph

interface GraphState
