/*
 * Stand-in for the Android part of the npm package lottie-react-native: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.airbnb.android.react.lottie

import android.view.View
import com.facebook.react.uimanager.ViewManager

class LottieAnimationViewManager : ViewManager<View, Any>() {
  override fun getName() = "LottieAnimationView"
}
