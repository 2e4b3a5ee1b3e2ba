/*
 * An offset in whole pixels, packed with x in the high 32 bits and y in the low 32 bits.
 */
package app.units

class PixelOffset(val packedValue: Long)
