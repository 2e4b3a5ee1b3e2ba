/*
 * Stand-in for the Android part of the npm package rn-fetch-blob: only the name that JavaScript
 * knows it by. The real code needs a React Native build and device services.
 */
package com.RNFetchBlob

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class RNFetchBlob(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "RNFetchBlob"
}
