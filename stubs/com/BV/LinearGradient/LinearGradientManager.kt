/*
 * Stand-in for the Android part of the npm package react-native-linear-gradient: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.BV.LinearGradient

import android.view.View
import com.facebook.react.uimanager.ViewManager

class LinearGradientManager : ViewManager<View, Any>() {
  override fun getName() = "BVLinearGradient"
}
