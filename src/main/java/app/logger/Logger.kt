/*
 * The SDK's logger: it writes info, debug and error lines to the Android log only when logging is
 * enabled.
 */
package app.logger

import android.util.Log

class Logger(val enabled: Boolean) {
    fun info(message: String) {
        if (enabled) Log.i("StripeSdk", message)
    }

    fun debug(message: String) {
        if (enabled) Log.d("StripeSdk", message)
    }

    fun error(message: String, error: Throwable?) {
        if (enabled) Log.e("StripeSdk", message, error)
    }
}
