/*
 * Stand-in for Compose foundation's lazy-layout item provider under its minified name: c() is the
 * item count, d(index) the key of an item, d.a(key) the index of a key (-1 when gone), and content
 * the block that composes the item of an index.
 */
package f0

class k(private val keys: List<Any>, @JvmField val content: z0.a_2) {
    @JvmField
    val d = KeyIndexMap(keys)

    fun c(): Int = keys.size

    fun d(index: Int): Any = keys[index]

    class KeyIndexMap(private val keys: List<Any>) {
        fun a(key: Any?): Int = keys.indexOf(key)
    }
}
