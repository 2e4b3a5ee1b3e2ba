/*
 * Stand-in for the Android part of the npm package react-native-version-check: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package io.xogus.reactnative.versioncheck

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class RNVersionCheckModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNVersionCheck"
}
