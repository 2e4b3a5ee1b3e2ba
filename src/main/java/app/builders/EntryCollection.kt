/*
 * A collection of state entries.
 */
package app.builders

import app.state.StateEntry

/**
 * Presents a list of state entries as a read-only collection backed by that list.
 */
class EntryCollection(private val entries: List<StateEntry>) : AbstractCollection<StateEntry>() {
    override val size get() = entries.size

    override fun iterator() = entries.iterator()
}
