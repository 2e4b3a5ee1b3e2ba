/*
 * Stand-in for the Android part of the npm package @react-native-firebase/app: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package io.invertase.firebase.utils

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class ReactNativeFirebaseUtilsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNFBUtilsModule"
}
