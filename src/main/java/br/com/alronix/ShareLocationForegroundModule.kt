/*
 * React Native bridge to a foreground location-sharing service and the points that service
 * buffers. start saves the mission-user id, interval and start time in the share_location_store
 * preferences, then launches ShareLocationForegroundService with the same values as extras. stop
 * sends that service a stop action. drainPendingPoints and getPendingPointCount read the JSON list
 * under "points" from the same store, and draining also empties it. Every method resolves or
 * rejects its promise, and exceptions are turned into named error codes.
 */
package br.com.alronix

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType

import app.selmenix.ComposeSupportUtils

import kotlin.math.round

class ShareLocationForegroundModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

  override fun getName() = "ShareLocationForeground"

  @ReactMethod
  fun start(config: ReadableMap?, promise: Promise) {
    try {
      val missionsUsersId = readMissionsUsersId(config)
      // A missing id, a non-numeric string or a value of the wrong type stops the start here,
      // before anything is stored.
      if (missionsUsersId == null) {
        promise.reject("share_location_invalid_config", "missionsUsersId is required to start native tracking")
        return
      }
      // Values below 5 are raised to 5, so 2 becomes 5 while 30 stays 30; if the key is absent,
      // the interval is 60 seconds.
      val intervalSeconds = if (config?.hasKey("intervalSeconds") == true) {
        config.getInt("intervalSeconds").coerceAtLeast(5)
      } else {
        60
      }
      val startedAt = if (config?.hasKey("startedAt") == true) {
        // JS numbers arrive as doubles, so the timestamp is read as a double and cut down to a
        // long.
        config.getDouble("startedAt").toLong()
      } else {
        System.currentTimeMillis()
      }
      // The config is written before the service starts, so it stays in the store even if
      // startForegroundService then throws.
      reactContext.getSharedPreferences("share_location_store", Context.MODE_PRIVATE)
        .edit()
        .putLong("missions_users_id", missionsUsersId)
        .putInt("interval_seconds", intervalSeconds)
        .putLong("started_at", startedAt)
        .putBoolean("active", true)
        .apply()

      val intent = Intent(reactContext, ShareLocationForegroundService::class.java).apply {
        putExtra("missions_users_id", missionsUsersId)
        putExtra("interval_seconds", intervalSeconds)
        putExtra("started_at", startedAt)
        // setPackage limits the intent to this app's own package.
        setPackage(reactContext.packageName)
      }
      reactContext.startForegroundService(intent)
      promise.resolve(null)
    } catch (error: Exception) {
      promise.reject("share_location_foreground_start_failed", error)
    }
  }

  @ReactMethod
  fun stop(promise: Promise) {
    try {
      val intent = Intent(reactContext, ShareLocationForegroundService::class.java).apply {
        action = ShareLocationForegroundService.ACTION_STOP
        setPackage(reactContext.packageName)
      }
      // Stopping is requested by sending an action through startService, so the service itself
      // receives the request.
      reactContext.startService(intent)
      promise.resolve(null)
    } catch (error: Exception) {
      promise.reject("share_location_foreground_stop_failed", error)
    }
  }

  @ReactMethod
  fun drainPendingPoints(promise: Promise) {
    try {
      val prefs = reactContext.getSharedPreferences("share_location_store", Context.MODE_PRIVATE)
      val jsonStr = prefs.getString("points", "[]") ?: "[]"
      val points = ComposeSupportUtils.parseLocations(jsonStr)
      // The store is reset only after a successful parse; if parsing throws, the promise rejects
      // and the stored points remain for a later drain.
      prefs.edit().putString("points", "[]").apply()

      val result = Arguments.createArray()
      for (p in points) {
        val map = Arguments.createMap()
        map.putDouble("lat", p.lat)
        map.putDouble("lng", p.lng)
        map.putDouble("timestamp", p.timestamp.toDouble())
        // Optional fields are left out of the map when null instead of being written as null.
        p.accuracy?.let { map.putDouble("accuracy", it.toDouble()) }
        p.batteryLife?.let { map.putInt("battery_life", it) }
        map.putString("source", p.source)
        result.pushMap(map)
      }
      promise.resolve(result)
    } catch (error: Exception) {
      promise.reject("share_location_drain_failed", error)
    }
  }

  @ReactMethod
  fun getBatteryLevelPercent(promise: Promise) {
    try {
      // Registering a null receiver for the sticky battery broadcast returns its last value
      // without subscribing to updates.
      val intent: Intent? = reactContext.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED),
      )
      if (intent == null) {
        promise.resolve(null)
        return
      }
      val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
      val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
      // Missing extras default to -1, and a zero scale would break the division, so both cases
      // resolve null.
      if (level < 0 || scale <= 0) {
        promise.resolve(null)
        return
      }
      // The level is scaled to a percent and rounded; for example, level 37 of scale 50 gives 74,
      // and 1 of 3 gives 33.
      val pct = round(level * 100f / scale).toInt()
      promise.resolve(pct)
    } catch (error: Exception) {
      promise.reject("share_location_battery_read_failed", error)
    }
  }

  @ReactMethod
  fun getPendingPointCount(promise: Promise) {
    try {
      val prefs = reactContext.getSharedPreferences("share_location_store", Context.MODE_PRIVATE)
      val jsonStr = prefs.getString("points", "[]") ?: "[]"
      // Counts by parsing the whole stored list, and leaves the store unchanged.
      promise.resolve(ComposeSupportUtils.parseLocations(jsonStr).size)
    } catch (error: Exception) {
      promise.reject("share_location_pending_count_failed", error)
    }
  }

  private fun readMissionsUsersId(config: ReadableMap?): Long? {
    if (config == null || !config.hasKey("missionsUsersId")) return null
    // Accepts a number or a digit string: 42.0 and "42" both give 42, while "abc" or a boolean
    // gives null, which makes start reject.
    return when (config.getType("missionsUsersId")) {
      ReadableType.Number -> config.getDouble("missionsUsersId").toLong()
      ReadableType.String -> config.getString("missionsUsersId")?.toLongOrNull()
      else -> null
    }
  }
}
