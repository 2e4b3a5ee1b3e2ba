/*
 * Packed colours: UNSPECIFIED is Compose's Color.Unspecified.
 */
package app.graphics

object Colors {
    const val UNSPECIFIED: Long = 16L
}
