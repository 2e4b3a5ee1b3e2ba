/*
 * The builder of the payment sheet's first graph: its args and saved state are set, then its
 * component is read, which is made over the application and a reporter factory over the args.
 */
package app.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.SheetArgs
import binding.InstanceBinding

class SheetComponentBuilder(private val application: Application) {
    var args: SheetArgs? = null

    var savedStateHandle: SavedStateHandle? = null

    val component: Component
        get() = Component(application, ModuleProviderFactory(0, InstanceBinding(args)))

    class Component(val application: Any, val reporterFactory: Any)
}
