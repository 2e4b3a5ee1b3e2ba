/*
 * Stand-in for Kotlin's string concatenation helper under its minified name.
 */
package w

object y_2 {
    @JvmStatic
    fun e(first: String?, second: Any?): String = first + second
}
