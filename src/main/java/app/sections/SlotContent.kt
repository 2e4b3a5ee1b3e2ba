/*
 * Puts a composable body in a slot of a screen; the kind picks the slot.
 */
package app.sections

import app.composable.ComposableContent

class SlotContent(val content: ComposableContent, val kind: Int)
