/*
 * Stand-in for React Native's ReadableType: the JavaScript type of a value.
 */
package com.facebook.react.bridge

enum class ReadableType { Null, Boolean, Number, String, Map, Array }
