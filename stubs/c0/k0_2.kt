/*
 * Stand-in for Compose foundation's ScrollScope under its minified name: a scrolls by a distance
 * and gives the distance consumed.
 */
package c0

fun interface k0_2 {
    fun a(distance: Float): Float
}
