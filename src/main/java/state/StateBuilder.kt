/*
 * The inputs of a screen's view-model factory, set slot by slot (first to eleventh) before the
 * screen's factory is made.
 */
package state

import editor.FactorySlots

class StateBuilder : FactorySlots()
