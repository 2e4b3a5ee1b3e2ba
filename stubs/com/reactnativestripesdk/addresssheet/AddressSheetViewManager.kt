/*
 * Stand-in for the Android part of the npm package @stripe/stripe-react-native: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.reactnativestripesdk.addresssheet

import android.view.View
import com.facebook.react.uimanager.ViewManager

class AddressSheetViewManager : ViewManager<View, Any>() {
  override fun getName() = "AddressSheetView"
}
