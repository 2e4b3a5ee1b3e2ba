/*
 * The SDK's set-up: the application context and app id it was initialized with.
 */
package sdk

import android.content.Context

object Env {
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var applicationId: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context, applicationId: String) {
        this.applicationId = applicationId
        this.context = context.applicationContext
    }

    @JvmStatic
    fun isInitialized(): Boolean = context != null
}
