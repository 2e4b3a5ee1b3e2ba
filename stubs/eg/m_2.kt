/*
 * Stand-in for the Kotlin standard library's listOf under its minified name.
 */
package eg

object m_2 {
    @JvmStatic
    fun <T> g(vararg elements: T): List<T> = elements.asList()
}
