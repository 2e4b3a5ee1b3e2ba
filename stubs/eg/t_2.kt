/*
 * Stand-in for Kotlin's empty set under its minified name: k_2 is the instance.
 */
package eg

object t_2 {
    @JvmField
    val k_2: Set<Any?> = emptySet()
}
