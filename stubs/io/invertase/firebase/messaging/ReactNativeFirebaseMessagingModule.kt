/*
 * Stand-in for the Android part of the npm package @react-native-firebase/messaging: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package io.invertase.firebase.messaging

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class ReactNativeFirebaseMessagingModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNFBMessagingModule"
}
