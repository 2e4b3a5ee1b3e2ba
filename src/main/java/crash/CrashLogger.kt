/*
 * The crash reporter's logger: messages at or above the minimum level go to the Android log under
 * the "FirebaseCrashlytics" tag.
 */
package crash

import android.util.Log

class CrashLogger(private val tag: String, private val minLevel: Int) {
    fun canLog(level: Int) = level >= minLevel || Log.isLoggable(tag, level)

    fun debug(message: String) {
        if (canLog(Log.DEBUG)) Log.d(tag, message)
    }

    fun error(message: String, error: Throwable?) {
        if (canLog(Log.ERROR)) Log.e(tag, message, error)
    }

    companion object {
        @JvmField
        val DEFAULT = CrashLogger("FirebaseCrashlytics", Log.INFO)
    }
}
