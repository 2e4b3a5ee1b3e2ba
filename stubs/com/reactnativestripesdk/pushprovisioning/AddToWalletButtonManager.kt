/*
 * Stand-in for the Android part of the npm package @stripe/stripe-react-native: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.reactnativestripesdk.pushprovisioning

import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AddToWalletButtonManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "AddToWalletButton"
}
