/*
 * Stand-in for the Android part of the npm package react-native-document-picker: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.reactnativedocumentpicker

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class DocumentPickerModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNDocumentPicker"
}
