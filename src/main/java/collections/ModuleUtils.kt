/*
 * listOf for Java callers: a list of one item; it is listutil's ModuleUtils.wrapInList.
 */
package collections

object ModuleUtils {
    @JvmStatic
    fun listOf(item: Any?): List<Any?> = listutil.ModuleUtils.wrapInList(item)
}
