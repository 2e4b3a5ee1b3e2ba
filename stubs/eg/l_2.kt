/*
 * Stand-in for minified Kotlin collection helpers (eg.l_2): C drops the last n elements of a
 * list.
 */
package eg

object l_2 {
    fun C(n: Int, list: MutableList<*>) {
        repeat(n) { list.removeAt(list.lastIndex) }
    }
}
