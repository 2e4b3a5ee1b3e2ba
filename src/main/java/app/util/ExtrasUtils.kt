/*
 * Reads what a view-model factory needs from its CreationExtras.
 */
package app.util

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

object ExtrasUtils {
    fun requireApplication(extras: CreationExtras): Application =
        requireNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) { "CreationExtras must have an application" }
}
