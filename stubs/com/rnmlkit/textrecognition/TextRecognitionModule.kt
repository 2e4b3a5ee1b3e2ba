/*
 * Stand-in for the Android part of the npm package @react-native-ml-kit/text-recognition: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.rnmlkit.textrecognition

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class TextRecognitionModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "TextRecognition"
}
