/*
 * Keeps one ViewModelStore per back-stack entry of a navigation graph, so that each destination's
 * view models outlive configuration changes; the stores are cleared with it. FACTORY makes it.
 */
package graph

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class GraphViewModel : ViewModel() {
    private val viewModelStores = mutableMapOf<String, ViewModelStore>()

    fun getViewModelStore(backStackEntryId: String): ViewModelStore =
        viewModelStores.getOrPut(backStackEntryId) { ViewModelStore() }

    override fun onCleared() {
        viewModelStores.values.forEach { it.clear() }
        viewModelStores.clear()
    }

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GraphViewModel() as T
        }
    }
}
