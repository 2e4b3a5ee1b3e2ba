/*
 * Stand-in for the Android part of the npm package react-native-splash-screen: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package org.devio.rn.splashscreen

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class SplashScreenModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "SplashScreen"
}
