/*
 * Stand-in for the Android part of the npm package @react-native-community/netinfo: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.reactnativecommunity.netinfo

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class NetInfoModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNCNetInfo"
}
