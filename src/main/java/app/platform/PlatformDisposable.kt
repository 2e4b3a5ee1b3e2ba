/*
 * Undoes a registration when its effect leaves the composition; kind 2 takes a back-press callback
 * off its dispatcher.
 */
package app.platform

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class PlatformDisposable(val kind: Int, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 2) (target as OnBackPressedCallback).remove()
    }
}
