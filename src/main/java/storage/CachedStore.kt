/*
 * A store over a cache of load state, reloaded by the loader it was given.
 */
package storage

import kotlinx.coroutines.flow.MutableStateFlow
import status.LoadState

class LoadCache(initial: LoadState) {
    val state = MutableStateFlow(initial)

    fun currentState(): LoadState = state.value
}

class CachedStore(val cache: LoadCache, private val loader: (Boolean) -> Unit) {
    fun reload(force: Boolean) = loader(force)
}
