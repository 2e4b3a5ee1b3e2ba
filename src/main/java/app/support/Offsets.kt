/*
 * Packs x and y into a position.
 */
package app.support

import app.geometry.InteractionEventOffset

object Offsets {
    fun of(x: Float, y: Float): InteractionEventOffset =
        InteractionEventOffset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
}
