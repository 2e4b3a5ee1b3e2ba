/*
 * Stand-ins for Notifee's core library (the Android part of @notifee/react-native): the receiver of
 * channel block-state changes (a is its log tag), the foreground service a notification can be
 * shown from (k is the id of the notification it currently shows), and the library's logger.
 */
package app.notifee.core

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

class BlockStateBroadcastReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    Log.d(a, "Block state changed: " + intent.action)
  }

  companion object {
    @JvmField val a = "BlockState"
  }
}

class ForegroundService : Service() {
  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (intent?.action == "app.notifee.core.ForegroundService.START") {
      k = intent.getIntExtra("hashCode", 0).toString()
    }
    return START_NOT_STICKY
  }

  companion object {
    @JvmField var k: String? = null
  }
}

object Logger {
  @JvmStatic
  fun e(tag: String, message: String, error: Exception?) {
    Log.e("NOTIFEE", "($tag): $message", error)
  }
}
