/*
 * Undoes what a disposable effect registered, by tag: 1 a destination listener on its controller,
 * 4 a global-layout listener on its view, 5 a lifecycle observer on its owner, 6 component
 * callbacks on the application context. Tag 3 registered nothing and undoes nothing.
 */
package app.viewmodel

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

class DisposeHandle(val target: Any, val tag: Int, val registered: Any) : DisposableEffectResult {
    override fun dispose() {
        when (tag) {
            1 -> (target as NavController).removeOnDestinationChangedListener(registered as NavController.OnDestinationChangedListener)
            4 -> (target as View).viewTreeObserver.removeOnGlobalLayoutListener(registered as ViewTreeObserver.OnGlobalLayoutListener)
            5 -> (target as LifecycleOwner).lifecycle.removeObserver(registered as LifecycleObserver)
            6 -> (target as Context).applicationContext.unregisterComponentCallbacks(registered as ComponentCallbacks)
        }
    }
}
