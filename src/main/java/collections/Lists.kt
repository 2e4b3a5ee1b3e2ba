/*
 * listOfNotNull for Java callers: the given strings without the nulls, in order.
 */
package collections

object Lists {
    @JvmStatic
    fun listOfNotNull(elements: Array<String?>): List<String> = elements.filterNotNull()
}
