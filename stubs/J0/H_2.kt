/*
 * Stand-in for a minified Compose graphics layer modifier: x..M are the layer properties it sets
 * (scales, alpha, translations, shadow elevation, rotations, camera distance, transform origin,
 * shape, clip, shadow colours, compositing strategy).
 */
package J0

class H_2(
    val x: Float = 1f, val y: Float = 1f, val z: Float = 1f, val A: Float = 0f, val B: Float = 0f,
    val C: Float = 0f, val D: Float = 0f, val E: Float = 0f, val F: Float = 0f, val G: Float = 8f,
    val H: Long = 0L, val I: Any? = null, val J: Boolean = false, val K: Long = 0L, val L: Long = 0L,
    val M: Int = 0
)
