/*
 * The entries of a saveable-state holder: the live entry of each key on screen, and the state saved
 * for keys that have left the screen.
 */
package app.dispatch

class StateStore {
    val holders = LinkedHashMap<Any?, StoreEntry>()
    val savedStates = LinkedHashMap<Any?, Any?>()
}
