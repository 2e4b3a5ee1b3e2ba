/*
 * The payment sheet's first view model and the args it is opened with: the args, the application,
 * the reporter factory and the saved state.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.ModuleProviderFactory

class SheetArgs

class SheetViewModel(
    val args: SheetArgs?,
    val application: Application,
    val reporterFactory: ModuleProviderFactory,
    val savedStateHandle: SavedStateHandle?,
) : ViewModel()
