/*
 * Stand-in for React Native's Arguments: makes the maps and arrays handed to JavaScript.
 */
package com.facebook.react.bridge

object Arguments {
  @JvmStatic fun createMap(): WritableMap = WritableNativeMap()
  @JvmStatic fun createArray(): WritableArray = WritableNativeArray()

  // An array of the given strings and maps, in order.
  @JvmStatic fun fromJavaArgs(args: Array<Any?>): WritableArray {
    val array = createArray()
    for (arg in args) {
      when (arg) {
        null, is String -> array.pushString(arg as String?)
        is ReadableMap -> array.pushMap(arg)
        else -> throw IllegalArgumentException("Unknown value type " + arg.javaClass)
      }
    }
    return array
  }
}
