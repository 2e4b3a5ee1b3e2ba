/*
 * Maps an offset in a field's text to the offset in the text as displayed (after a visual
 * transformation).
 */
package app.input

fun interface PositionMapping {
    fun toTransformed(offset: Int): Int
}
