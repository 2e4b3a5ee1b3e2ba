/*
 * setOf for Java callers: a set of one element.
 */
package app.collections

object SetFactory {
    @JvmStatic
    fun setOf(element: String): Set<String> = kotlin.collections.setOf(element)
}
