/*
 * The pivot of a layer's scale and rotation, as fractions of its size packed as float bits (x in the
 * high 32 bits, y in the low); CENTER is (0.5, 0.5).
 */
package app.graphics

class TransformPivot(val packedValue: Long) {
    override fun equals(other: Any?) = other is TransformPivot && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()

    companion object {
        @JvmField
        val CENTER: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
