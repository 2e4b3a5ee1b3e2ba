/*
 * Converts between sp and dp through two paired lookup tables. It passes each value to
 * InterpolationUtils, with the tables swapped for each direction. Equality and hashing compare the
 * array contents, so converters built from equal tables count as equal.
 */
package ui.text

import interpolation.InterpolationUtils

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : ScaleConverter {
    init {
        // Each index pairs one sp entry with one dp entry, so the lengths must match, and an empty
        // table would leave nothing to interpolate.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(dp: Float): Float = InterpolationUtils.interpolate(dp, toDpValues, fromSpValues)

    override fun convertSpToDp(sp: Float): Float = InterpolationUtils.interpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int =
        (fromSpValues.contentHashCode() * 31) + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, " +
            "toDpValues=${toDpValues.contentToString()}}"
}
