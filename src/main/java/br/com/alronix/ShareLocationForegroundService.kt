/*
 * Foreground service that samples the device's location while sharing is on. Started with the
 * extras ShareLocationForegroundModule sends, it shows its notification, goes to the foreground
 * and asks the fused location provider for updates every interval_seconds; LocationSampleCallback
 * stores the points. The stop action removes the updates, marks the store inactive and stops the
 * service.
 */
package br.com.alronix

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.Looper

import androidx.core.app.ServiceCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

import share.location.LocationSampleCallback

class ShareLocationForegroundService : Service() {

  private lateinit var locationClient: FusedLocationProviderClient
  private var callback: LocationSampleCallback? = null

  override fun onCreate() {
    super.onCreate()
    locationClient = LocationServices.getFusedLocationProviderClient(this)
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (intent?.action == ACTION_STOP) {
      stopSharing()
      return START_NOT_STICKY
    }
    val intervalSeconds = intent?.getIntExtra("interval_seconds", 60) ?: 60
    ServiceCompat.startForeground(this, NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
    // A new start replaces the running request, so a changed interval takes effect.
    removeUpdates()
    val sampleCallback = LocationSampleCallback(this, intervalSeconds * 1000L)
    callback = sampleCallback
    locationClient.requestLocationUpdates(
      LocationRequest.Builder(intervalSeconds * 1000L).build(),
      sampleCallback,
      Looper.getMainLooper()
    )
    return START_STICKY
  }

  override fun onDestroy() {
    removeUpdates()
    super.onDestroy()
  }

  private fun removeUpdates() {
    callback?.let { locationClient.removeLocationUpdates(it) }
    callback = null
  }

  private fun stopSharing() {
    removeUpdates()
    getSharedPreferences("share_location_store", Context.MODE_PRIVATE).edit().putBoolean("active", false).apply()
    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
    stopSelf()
  }

  private fun notification(): Notification {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    manager.createNotificationChannel(
      NotificationChannel(CHANNEL_ID, getString(R.string.share_location_channel), NotificationManager.IMPORTANCE_LOW)
    )
    return Notification.Builder(this, CHANNEL_ID)
      .setContentTitle(getString(R.string.share_location_notification))
      .setSmallIcon(R.mipmap.ic_launcher)
      .setOngoing(true)
      .build()
  }

  companion object {
    const val ACTION_STOP = "br.com.alronix.action.STOP_SHARE_LOCATION"
    private const val CHANNEL_ID = "share_location"
    private const val NOTIFICATION_ID = 4201
  }
}
