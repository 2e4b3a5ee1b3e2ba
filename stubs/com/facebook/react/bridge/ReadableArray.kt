/*
 * Stand-in for React Native's ReadableArray and WritableArray: a JavaScript array.
 */
package com.facebook.react.bridge

interface ReadableArray {
  fun size(): Int
  fun toArrayList(): ArrayList<Any?>
}

interface WritableArray : ReadableArray {
  fun pushString(value: String?)
  fun pushMap(map: ReadableMap?)
}
