/*
 * Offsets its content by x and y in dp; rtlAware mirrors x in a right-to-left layout.
 */
package app.modifiers

class OffsetNode(val x: Float, val y: Float, val rtlAware: Boolean)
