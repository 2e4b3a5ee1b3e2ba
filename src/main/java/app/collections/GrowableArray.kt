/*
 * A list over an array that doubles when full. content is the backing array: its first size
 * slots hold the elements, the rest are null.
 */
package app.collections

class GrowableArray<T>(content: Array<T?>) {
    var content: Array<T?> = content
        private set

    var size = 0
        private set

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
    }

    fun removeAt(index: Int): T {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        @Suppress("UNCHECKED_CAST")
        val removed = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }

    fun isEmpty() = size == 0

    fun isNotEmpty() = size != 0
}
