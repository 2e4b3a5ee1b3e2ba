/*
 * Stand-ins for the Android part of the npm package @react-native-google-signin/google-signin: each class gives only the name
 * that JavaScript knows it by. The real code needs a React Native build and device services.
 */
package com.reactnativegooglesignin

import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.uimanager.ViewManager

class RNGoogleSigninModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNGoogleSignin"
}

class RNGoogleSigninButtonViewManager : ViewManager<View, Any>() {
  override fun getName() = "RNGoogleSigninButton"
}
