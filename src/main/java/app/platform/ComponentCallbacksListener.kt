/*
 * Hands each configuration change of the application on to a callback.
 */
package app.platform

import android.content.ComponentCallbacks
import android.content.res.Configuration

class ComponentCallbacksListener(private val onChange: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        onChange(newConfig)
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}
