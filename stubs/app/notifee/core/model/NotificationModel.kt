/*
 * Stand-in for Notifee's notification model, read from the bundle JavaScript sends: b() is the id,
 * a() the Android part (loopSound, extra flags, lightUpScreen, asForegroundService and the tag).
 */
package app.notifee.core.model

import android.os.Bundle

class NotificationModel(private val bundle: Bundle) {
  fun toBundle(): Bundle = Bundle(bundle)

  fun b(): String = bundle.getString("id") ?: ""

  fun a(): NotificationAndroidModel = NotificationAndroidModel(bundle.getBundle("android") ?: Bundle())
}

class NotificationAndroidModel(private val bundle: Bundle) {
  val loopSound = bundle.getBoolean("loopSound")
  val flags: List<Int>? = bundle.getIntegerArrayList("flags")
  val lightUpScreen = bundle.getBoolean("lightUpScreen")
  val asForegroundService = bundle.getBoolean("asForegroundService")

  fun getTag(): String? = bundle.getString("tag")
}
