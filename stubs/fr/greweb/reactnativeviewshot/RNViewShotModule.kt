/*
 * Stand-in for the Android part of the npm package react-native-view-shot: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package fr.greweb.reactnativeviewshot

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class RNViewShotModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNViewShot"
}
