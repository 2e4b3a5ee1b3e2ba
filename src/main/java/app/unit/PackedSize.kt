/*
 * A size packed into one Long: the width in the high 32 bits, the height in the low.
 */
package app.unit

data class PackedSize(val packedValue: Long)
