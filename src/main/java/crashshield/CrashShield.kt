/*
 * Keeps a crash inside SDK code from reaching the app: a throwable handed in is logged and its
 * owner (an object or a class) is marked as crashing, and code asks isCrashing before running that
 * owner's work again.
 */
package crashshield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isCrashing(owner: Any) = crashing.contains(owner)

    @JvmStatic
    fun handleThrowable(owner: Any, error: Throwable) {
        crashing.add(owner)
        Log.w("CrashShield", "Disabled after a crash: $owner", error)
    }
}
