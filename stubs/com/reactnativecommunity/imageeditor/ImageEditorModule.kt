/*
 * Stand-in for the Android part of the npm package @react-native-community/image-editor: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.reactnativecommunity.imageeditor

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = "RNCImageEditor")
class ImageEditorModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNCImageEditor"
}
