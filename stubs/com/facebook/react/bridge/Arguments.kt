/*
 * Stand-in for React Native's Arguments: makes the maps and arrays handed to JavaScript.
 */
package com.facebook.react.bridge

object Arguments {
  @JvmStatic fun createMap(): WritableMap = WritableNativeMap()
  @JvmStatic fun createArray(): WritableArray = WritableNativeArray()
}
