/*
 * Stand-in for minified Kotlin collection helpers (eg.l_2): C drops the last n elements of a
 * list, H gives a list's first element or null, A copies an iterable into a new list.
 */
package eg

object l_2 {
    fun C(n: Int, list: MutableList<*>) {
        repeat(n) { list.removeAt(list.lastIndex) }
    }

    @JvmStatic
    fun H(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun A(items: Iterable<*>): List<*> = items.toList()

    /** take: the first n elements. */
    @JvmStatic
    fun <T> a0(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /** drop: all but the first n elements. */
    @JvmStatic
    fun <T> B(items: Iterable<T>, n: Int): List<T> = items.drop(n)
}
