/*
 * Appends location updates as JSON points to an array held in private shared preferences, storing
 * at most one point per minIntervalMs. Each update reads the last stored time and is dropped if
 * too recent. Otherwise it builds a point with coordinates, time, optional accuracy and battery
 * level, then saves the grown array and the new time together.
 */
package share.location

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import br.com.alronix.ShareLocationForegroundService
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.math.round
import org.json.JSONArray
import org.json.JSONObject

private const val prefsName = "share_location_store"
private const val prefKeyLastSampleAt = "last_sample_at"
private const val prefKeyPoints = "points"

class LocationSampleCallback(
    val service: ShareLocationForegroundService,
    val minIntervalMs: Long
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val location = result.locations.lastOrNull() ?: return
        val lastSampleAt = service.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(prefKeyLastSampleAt, 0L)
        val now = System.currentTimeMillis()
        // A stored time of zero means nothing has been sampled yet, so the first update is kept.
        // For example, with minIntervalMs 30000, a result arriving 20000 ms after the last one is
        // skipped.
        if (lastSampleAt > 0L && now - lastSampleAt < minIntervalMs) return

        val lat = location.latitude
        val lng = location.longitude
        val accuracy = if (location.hasAccuracy()) location.accuracy else null
        val batteryLife = batteryPercentage(service)
        val prefs = service.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val livePoints = try {
            // A missing or unparsable stored value starts a fresh array, so the earlier points are
            // overwritten on save.
            JSONArray(prefs.getString(prefKeyPoints, "[]") ?: "[]")
        } catch (e: Exception) {
            JSONArray()
        }
        val point = JSONObject()
        point.put("lat", lat)
        point.put("lng", lng)
        point.put("timestamp", now)
        if (accuracy != null) {
            point.put("accuracy", accuracy.toDouble())
        }
        if (batteryLife != null) {
            point.put("battery_life", batteryLife)
        }
        point.put("source", "native")
        livePoints.put(point)

        prefs.edit()
            .putString(prefKeyPoints, livePoints.toString())
            .putLong(prefKeyLastSampleAt, now)
            .apply()
    }
}

/** Battery charge in percent from the sticky battery broadcast, or null when it is unavailable. */
private fun batteryPercentage(context: Context): Int? {
    val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return null
    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    // Converts level against scale to a rounded percent, so level 37 of scale 50 gives 74. A
    // negative level or a non-positive scale yields null.
    return if (level >= 0 && scale > 0) round(level * 100f / scale).toInt() else null
}
