/*
 * Stand-in for Kotlin's text functions under their minified name: J is removePrefix.
 */
package zg

object k {
    @JvmStatic
    fun J(text: String, prefix: String): String = text.removePrefix(prefix)
}
