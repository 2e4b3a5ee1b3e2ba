/*
 * Undoes the bank-account launcher effect: unregisters the view model's launcher and clears it.
 */
package app.viewmodel

import androidx.compose.runtime.DisposableEffectResult

class LauncherDisposer(val host: LauncherHost, val kind: Int, val viewModel: PaymentSheetState) : DisposableEffectResult {
    override fun dispose() {
        viewModel.combineExpansions?.unregister()
        viewModel.combineExpansions = null
    }
}
