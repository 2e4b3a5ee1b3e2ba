/*
 * Small list builders for package results: one item as a list, or an array seen as a list.
 */
package listutil

object ModuleUtils {
    fun <T> wrapInList(item: T): List<T> = listOf(item)

    fun <T> wrapAllInList(items: Array<out T>): List<T> = items.asList()
}
