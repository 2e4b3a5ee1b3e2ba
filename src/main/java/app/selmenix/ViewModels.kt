/*
 * Gets a view model of the given class from an owner's store: made by the given factory, else by
 * the owner's default factory, under the given key or the class's default key.
 */
package app.selmenix

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModels {
    fun <VM : ViewModel> get(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        creationExtras: CreationExtras,
    ): VM {
        val provider = when {
            factory != null -> ViewModelProvider(owner.viewModelStore, factory, creationExtras)
            owner is HasDefaultViewModelProviderFactory ->
                ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, creationExtras)
            else -> ViewModelProvider(owner)
        }
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }
}
