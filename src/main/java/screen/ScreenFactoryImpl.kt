/*
 * The screen graph's factory of one screen's view model: it holds the StateBuilder that builds it.
 */
package screen

import state.StateBuilder

class ScreenFactoryImpl(val factory: StateBuilder)
