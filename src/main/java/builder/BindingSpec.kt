/*
 * The inputs of a screen's view-model factory, set slot by slot (first to ninth) before the
 * screen's factory is made.
 */
package builder

import editor.FactorySlots

class BindingSpec : FactorySlots()
