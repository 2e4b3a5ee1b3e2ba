/*
 * The SDK's logger: it writes to the Android log only when logging is enabled.
 */
package app.logger

import android.util.Log

class Logger(val enabled: Boolean) {
    fun info(message: String) {
        if (enabled) Log.i("StripeSdk", message)
    }
}
