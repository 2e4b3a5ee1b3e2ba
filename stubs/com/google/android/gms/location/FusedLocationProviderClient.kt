/*
 * Stand-in for Google Play services' fused location provider, a device service. It hands each
 * request on to Android's own LocationManager (the GPS provider, at the request's interval) and
 * passes every location that arrives to the callback as a LocationResult.
 */
package com.google.android.gms.location

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

class LocationRequest private constructor(val intervalMillis: Long) {
  class Builder(private val intervalMillis: Long) {
    fun build() = LocationRequest(intervalMillis)
  }
}

object LocationServices {
  @JvmStatic
  fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

class FusedLocationProviderClient(context: Context) {
  private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  private val listeners = HashMap<LocationCallback, LocationListener>()

  fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
    val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
    synchronized(listeners) { listeners.put(callback, listener) }?.let { locationManager.removeUpdates(it) }
    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper)
  }

  fun removeLocationUpdates(callback: LocationCallback) {
    synchronized(listeners) { listeners.remove(callback) }?.let { locationManager.removeUpdates(it) }
  }
}
