/*
 * Stand-in for the Android part of the npm package react-native-vector-icons: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.oblador.vectoricons

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class VectorIconsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNVectorIcons"
}
