/*
 * Stand-in for a minified name of Kotlin's collection builders: h is setOf(element).
 */
package eg

object D_2 {
    @JvmStatic
    fun h(element: Any?): Set<Any?> = setOf(element)
}
