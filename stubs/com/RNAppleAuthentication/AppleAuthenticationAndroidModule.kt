/*
 * Stand-in for the Android part of the npm package @invertase/react-native-apple-authentication: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.RNAppleAuthentication

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class AppleAuthenticationAndroidModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNAppleAuthModuleAndroid"

  /** The options of the sign-in in progress; its nonce is sent back with the result. */
  var configuration = Configuration("")

  class Configuration(val nonce: String)

  companion object {
    /** The module's current sign-in configuration. */
    @JvmStatic
    fun a(module: AppleAuthenticationAndroidModule): Configuration = module.configuration
  }
}
