/*
 * String helpers: the part of a name after its last dot, or the fallback when it has no dot.
 */
package app.strings

object StringExtensions {
    fun suffixAfterDot(name: String, fallback: String): String = name.substringAfterLast('.', fallback)
}
