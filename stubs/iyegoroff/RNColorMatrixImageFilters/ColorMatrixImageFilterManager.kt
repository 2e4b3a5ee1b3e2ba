/*
 * Stand-in for the Android part of the npm package react-native-color-matrix-image-filters: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package iyegoroff.RNColorMatrixImageFilters

import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ColorMatrixImageFilterManager(reactContext: ReactApplicationContext) : ViewManager<View, Any>() {
  override fun getName() = "CMIFColorMatrixImageFilter"
}
