/*
 * joinToString in the compiled form its Java callers use: a mask whose set bits pick the default
 * for the matching argument (1 separator, 2 prefix, 4 postfix, 32 transform), as Kotlin's
 * joinToString$default does.
 */
package collections

object CollectionsUtil {
    @JvmStatic
    fun joinToString(
        iterable: Iterable<*>,
        separator: String?,
        prefix: String?,
        postfix: String?,
        transform: Function1<Any?, CharSequence>?,
        mask: Int,
    ): String = iterable.joinToString(
        separator = if (mask and 1 != 0) ", " else separator.orEmpty(),
        prefix = if (mask and 2 != 0) "" else prefix.orEmpty(),
        postfix = if (mask and 4 != 0) "" else postfix.orEmpty(),
        transform = if (mask and 32 != 0) null else transform,
    )
}
