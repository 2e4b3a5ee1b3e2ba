/*
 * Stand-in for the Android part of the npm package @bam.tech/react-native-image-resizer: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.reactnativeimageresizer

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class ImageResizerModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "ImageResizer"
}
