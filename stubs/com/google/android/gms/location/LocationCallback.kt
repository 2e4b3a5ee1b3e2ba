/*
 * Stand-in for Google Play services' LocationCallback and LocationResult: the locations a request
 * delivers, newest last.
 */
package com.google.android.gms.location

import android.location.Location

open class LocationCallback {
  open fun onLocationResult(result: LocationResult) {}
}

class LocationResult(val locations: List<Location>)
