/*
 * One registered receiver of an in-process broadcast; an aborted entry is no longer called.
 */
package app.handlers

import android.content.BroadcastReceiver

class ReceiverEntry(val receiver: BroadcastReceiver) {
    var aborted = false
}
