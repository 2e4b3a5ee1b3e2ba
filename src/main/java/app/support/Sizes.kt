/*
 * A size packed as float bits: width in the high 32 bits, height in the low.
 */
package app.support

object Sizes {
    fun of(width: Int, height: Int): Long =
        (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
