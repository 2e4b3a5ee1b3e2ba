/*
 * Logging helpers: a warning with its cause.
 */
package logging

import android.util.Log

object Logs {
    @JvmStatic
    fun log(tag: String, message: String?, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }
}
