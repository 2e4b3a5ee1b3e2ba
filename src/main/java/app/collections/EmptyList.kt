/*
 * The shared empty list; it is Kotlin's own.
 */
package app.collections

class EmptyList private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()
    }
}
