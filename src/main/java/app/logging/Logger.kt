/*
 * The SDK's logger: debug and error lines go to Android's log under the tag.
 */
package app.logging

import android.util.Log

class Logger(private val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun error(message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
