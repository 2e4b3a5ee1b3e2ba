/*
 * The inputs of a screen's view-model factory (twelve slots); the kind tells the specs apart.
 */
package editor

class EditorSpec(val kind: Int) : FactorySlots()
