/*
 * Stand-in for a minified collection helper: C drops the last n elements of a list.
 */
package eg

object l_2 {
    fun C(n: Int, list: MutableList<*>) {
        repeat(n) { list.removeAt(list.lastIndex) }
    }
}
