/*
 * Stand-in for React Native's WritableNativeMap and WritableNativeArray, backed by a plain map and
 * a plain list. A nested map or array reads back as a HashMap or an ArrayList.
 */
package com.facebook.react.bridge

private fun plain(value: Any?): Any? = when (value) {
  is ReadableMap -> value.toHashMap()
  is ReadableArray -> value.toArrayList()
  else -> value
}

private fun typeOf(value: Any?): ReadableType = when (value) {
  null -> ReadableType.Null
  is Boolean -> ReadableType.Boolean
  is Number -> ReadableType.Number
  is String -> ReadableType.String
  is ReadableMap -> ReadableType.Map
  else -> ReadableType.Array
}

open class WritableNativeMap : WritableMap {
  private val values = LinkedHashMap<String, Any?>()

  override fun hasKey(name: String) = values.containsKey(name)
  /**
   * A missing key reads as Null here; React Native's map throws NoSuchKeyException.
   */
  override fun getType(name: String) = typeOf(values[name])
  override fun getInt(name: String) = (values[name] as Number).toInt()
  override fun getDouble(name: String) = (values[name] as Number).toDouble()
  override fun getString(name: String) = values[name] as String?
  override fun toHashMap() = HashMap(values.mapValues { plain(it.value) })

  override fun putNull(key: String) { values[key] = null }
  override fun putInt(key: String, value: Int) { values[key] = value }
  override fun putDouble(key: String, value: Double) { values[key] = value }
  override fun putString(key: String, value: String?) { values[key] = value }
  override fun putMap(key: String, value: ReadableMap?) { values[key] = value }
  override fun putBoolean(key: String, value: Boolean) { values[key] = value }
  override fun getMap(name: String) = values[name] as ReadableMap?
  override fun putArray(key: String, value: ReadableArray?) { values[key] = value }
}

/**
 * Takes only strings and maps; React Native's array also takes numbers, booleans and arrays.
 */
open class WritableNativeArray : WritableArray {
  private val values = ArrayList<Any?>()

  override fun size() = values.size
  override fun toArrayList() = ArrayList(values.map { plain(it) })

  override fun pushString(value: String?) { values.add(value) }
  override fun pushMap(map: ReadableMap?) { values.add(map) }
}
