/*
 * The shared empty list of entries.
 */
package app.collectionutils

class EmptyEntries private constructor() {
    companion object {
        val INSTANCE: List<Nothing> = emptyList()
    }
}
