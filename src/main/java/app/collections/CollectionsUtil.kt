/*
 * List helpers.
 */
package app.collections

/**
 * Returns a list's first element, or null when the list is empty.
 */
object CollectionsUtil {
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
