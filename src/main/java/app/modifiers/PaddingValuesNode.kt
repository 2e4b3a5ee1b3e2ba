/*
 * Pads its content by padding values in dp; start and end become left and right by layout direction.
 */
package app.modifiers

import app.units.Direction

class PaddingValuesNode(val paddingValues: Insets) {
    class Insets(val start: Float, val top: Float, val end: Float, val bottom: Float) {
        fun leftPadding(direction: Direction): Float = if (direction == Direction.Ltr) start else end

        fun topPadding(): Float = top
    }
}
