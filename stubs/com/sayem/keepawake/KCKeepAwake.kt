/*
 * Stand-in for the Android part of the npm package @sayem314/react-native-keep-awake: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.sayem.keepawake

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class KCKeepAwake(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "ReactNativeKCKeepAwake"
}
