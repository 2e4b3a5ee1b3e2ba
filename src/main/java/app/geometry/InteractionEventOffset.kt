/*
 * A position on screen, packed as the float bits of x (high 32 bits) and y (low 32 bits).
 */
package app.geometry

class InteractionEventOffset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    companion object {
        @JvmField
        val ZERO = InteractionEventOffset(0L)
    }
}
