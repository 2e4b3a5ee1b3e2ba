/*
 * Aligns a child along a row's or column's cross axis: its position within the space left over.
 */
package app.alignment

import app.units.Direction

fun interface CrossAlignment {
    fun align(space: Int, direction: Direction): Int
}
