/*
 * The screen graph's factory of one screen's view model: it holds the StateBuilder that builds it.
 */
package state

class StateFactoryImpl(val factory: StateBuilder)
