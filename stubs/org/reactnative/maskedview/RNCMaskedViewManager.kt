/*
 * Stand-in for the Android part of the npm package @react-native-masked-view/masked-view: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package org.reactnative.maskedview

import android.view.View
import com.facebook.react.uimanager.ViewManager

class RNCMaskedViewManager : ViewManager<View, Any>() {
  override fun getName() = "RNCMaskedView"
}
