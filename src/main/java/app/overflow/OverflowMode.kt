/*
 * How overflowing text shows (1 clip, 2 ellipsis, 3 visible): whether two modes are the same.
 */
package app.overflow

object OverflowMode {
    fun matches(mode: Int, other: Int): Boolean = mode == other
}
