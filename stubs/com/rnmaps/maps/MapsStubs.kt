/*
 * Stand-ins for the Android part of the npm package react-native-maps: each class gives only the name
 * that JavaScript knows it by. The real code needs a React Native build and device services.
 */
package com.rnmaps.maps

import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.uimanager.ViewManager

class MapModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "AirMapModule"
}

/**
 * Here the context is ignored and no map view is ever made, unlike react-native-maps, whose
 * MapManager creates a map view for each AIRMap element; only the marker manager passed to
 * setMarkerManager is kept.
 */
class MapManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  var markerManager: MapMarkerManager? = null
    private set

  override fun getName() = "AIRMap"

  fun setMarkerManager(markerManager: MapMarkerManager) {
    this.markerManager = markerManager
  }
}

class MapMarkerManager : ViewManager<View, Any>() {
  override fun getName() = "AIRMapMarker"
}

class MapCalloutManager : ViewManager<View, Any>() {
  override fun getName() = "AIRMapCallout"
}

class MapPolylineManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "AIRMapPolyline"
}

class MapGradientPolylineManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "AIRMapGradientPolyline"
}

class MapPolygonManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "AIRMapPolygon"
}

class MapCircleManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "AIRMapCircle"
}

class MapUrlTileManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "AIRMapUrlTile"
}

class MapWMSTileManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "AIRMapWMSTile"
}

class MapLocalTileManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "AIRMapLocalTile"
}

class MapOverlayManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "AIRMapOverlay"
}

class MapHeatmapManager : ViewManager<View, Any>() {
  override fun getName() = "AIRMapHeatmap"
}
