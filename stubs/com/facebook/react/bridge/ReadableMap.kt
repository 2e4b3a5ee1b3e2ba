/*
 * Stand-in for React Native's ReadableMap and WritableMap: a JavaScript object.
 */
package com.facebook.react.bridge

/**
 * Unlike React Native's ReadableMap, this stub has no getBoolean or getArray.
 */
interface ReadableMap {
  fun hasKey(name: String): Boolean
  fun getType(name: String): ReadableType
  fun getInt(name: String): Int
  fun getDouble(name: String): Double
  fun getString(name: String): String?
  fun toHashMap(): HashMap<String, Any?>
  fun getMap(name: String): ReadableMap?
}

interface WritableMap : ReadableMap {
  fun putNull(key: String)
  fun putInt(key: String, value: Int)
  fun putDouble(key: String, value: Double)
  fun putString(key: String, value: String?)
  fun putMap(key: String, value: ReadableMap?)
  fun putBoolean(key: String, value: Boolean)
  fun putArray(key: String, value: ReadableArray?)
}
