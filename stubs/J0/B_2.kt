/*
 * Stand-in for minified Compose compositing strategy: m compares two strategies.
 */
package J0

object B_2 {
    fun m(a: Int, b: Int): Boolean = a == b
}
