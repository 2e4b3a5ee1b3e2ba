/*
 * Looks a value up in a sorted table of source values and returns the matching target value, by
 * the table lookup of Compose's own font-scale converter (FontScaleConverterTable): linear between
 * the two nearest entries, from (0, 0) below the table, and by the last entry's ratio above it.
 * Negative values are looked up by their size and keep their sign.
 */
package interpolation

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

object InterpolationUtils {
    fun interpolate(value: Float, sourceValues: FloatArray, targetValues: FloatArray): Float =
        FontScaleConverterTable(sourceValues, targetValues).convertSpToDp(value)
}
