/*
 * Stand-in for a minified Compose subcomposition state: w is its slot keys in order (j gives a
 * key's index, -1 when absent) and o the number of slots in use.
 */
package W0

class E_2(keys: List<Any?>, val o: Int) {
    class Keys(private val keys: List<Any?>) {
        fun j(key: Any?): Int = keys.indexOf(key)
    }

    val w = Keys(keys)
}
