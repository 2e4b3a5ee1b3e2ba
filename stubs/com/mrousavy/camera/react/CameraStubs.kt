/*
 * Stand-ins for the Android part of the npm package react-native-vision-camera: each class gives only the name
 * that JavaScript knows it by. The real code needs a React Native build and device services.
 */
package com.mrousavy.camera.react

import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.uimanager.ViewManager

class CameraDevicesManager(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "CameraDevices"
}

class CameraViewManager : ViewManager<View, Any>() {
  override fun getName() = "CameraView"
}

class CameraViewModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "CameraView"
}
