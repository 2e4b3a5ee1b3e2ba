/*
 * The scope of animated content: the size each shown state targets.
 */
package app.animation

class ContentScope {
    val targetSizeMap = LinkedHashMap<Any?, Any?>()
}
