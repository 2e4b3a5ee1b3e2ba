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

    /** A formatted warning under the given class's simple name. */
    @JvmStatic
    fun warn(cls: Class<*>, format: String, vararg args: Any?) {
        Log.w(cls.simpleName, String.format(format, *args))
    }
}
