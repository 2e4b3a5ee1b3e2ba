/*
 * The inputs of a screen's view-model factory, set slot by slot (first to tenth) before the
 * screen's factory is made.
 */
package metadata

import editor.FactorySlots

class MetadataBuilder : FactorySlots()
