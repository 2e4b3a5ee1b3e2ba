/*
 * Stand-in for Kotlin's empty list under its minified name: k_2 is the instance.
 */
package eg

object v_2 {
    @JvmField
    val k_2: List<Any?> = emptyList()
}
