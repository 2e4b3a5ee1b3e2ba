/*
 * A pool of reusable objects: acquire gives a pooled one or null, release offers one back.
 */
package pools

class ObjectPool(private val maxSize: Int) {
    private val items = ArrayDeque<Any>()

    @Synchronized
    fun acquire(): Any? = items.removeFirstOrNull()

    @Synchronized
    fun release(item: Any): Boolean {
        if (items.size >= maxSize) return false
        items.addLast(item)
        return true
    }
}
