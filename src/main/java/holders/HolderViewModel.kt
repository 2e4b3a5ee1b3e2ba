/*
 * Gives one owner's content a key that survives recreation, kept in its SavedStateHandle, and
 * drops that content's saved state from the holder when the owner's view models are cleared.
 */
package holders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.ViewModelContent
import java.lang.ref.WeakReference
import java.util.UUID

class HolderViewModel(handle: SavedStateHandle) : ViewModel() {

    val key: UUID = handle.get<UUID>(KEY) ?: UUID.randomUUID().also { handle[KEY] = it }

    lateinit var holderRef: WeakReference<ViewModelContent>

    override fun onCleared() {
        super.onCleared()
        holderRef.get()?.removeState(key)
        holderRef.clear()
    }

    private companion object {
        const val KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
