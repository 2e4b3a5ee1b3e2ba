/*
 * An in-process broadcast queue: the broadcasts waiting to be delivered, the lock that guards
 * them, and the context receivers are called with.
 */
package app.handlers

import android.content.Context
import app.work.model.PendingBroadcast

class ResultEvent(val context: Context) {
    val lock = Any()
    val pendingBroadcasts = ArrayList<PendingBroadcast>()
}
