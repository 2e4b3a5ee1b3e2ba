/*
 * Messaging requests in flight, by key, so that one request per key runs at a time; and the
 * dispatcher that hands a received message intent on as a broadcast inside the app.
 */
package messaging

import android.content.Context
import android.content.Intent
import collections.KeyedStore

class PendingRequests {
    val requests = KeyedStore()
}

class IntentDispatcher(private val context: Context) {
    fun dispatch(intent: Intent) {
        context.sendBroadcast(Intent(intent).setPackage(context.packageName))
    }
}
