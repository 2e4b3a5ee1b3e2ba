/*
 * The crash shield: when enabled, an object whose code threw is marked as crashing, and callers
 * check isDisabled to skip it from then on. Every handled throwable is logged.
 */
package platform

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object PlatformBridge {
    @Volatile
    var enabled = false

    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isDisabled(target: Any): Boolean = target in crashing

    @JvmStatic
    fun handleThrowable(target: Any, throwable: Throwable) {
        Log.w("CrashShield", "Caught a throwable from $target", throwable)
        if (enabled) {
            crashing.add(target)
        }
    }
}
