/*
 * The login screen's host: its callback manager hands an activity result to the callback
 * registered under its request code.
 */
package app.login

import android.content.Intent

class LoginHost {
    private val callbackManager = CallbackManager()

    fun callbackManager() = callbackManager

    class CallbackManager {
        val callbacks = HashMap<Int, (Int, Intent?) -> Unit>()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            val callback = callbacks[requestCode] ?: return false
            callback(resultCode, data)
            return true
        }
    }
}
