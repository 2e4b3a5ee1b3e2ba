/*
 * Stand-in for the Android part of the npm package react-native-pager-view: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.reactnativepagerview

import android.view.View
import com.facebook.react.uimanager.ViewManager

class PagerViewViewManager : ViewManager<View, Any>() {
  override fun getName() = "RNCViewPager"
}
