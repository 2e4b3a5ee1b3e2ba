/*
 * The live entry of one key in a StateStore: it gives the state to keep when its key leaves the
 * screen, or null when there is nothing to keep.
 */
package app.dispatch

fun interface StoreEntry {
    fun saveState(): Any?
}
