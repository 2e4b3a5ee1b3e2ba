/*
 * A growable vector of pointer nodes: the backing array and how many of its first slots are in
 * use.
 */
package vectors

import nodes.PointerNode

class NodeVector(var content: Array<PointerNode?>, var size: Int = 0) {
    fun removeAt(index: Int): PointerNode? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        content[size] = null
        return removed
    }
}
