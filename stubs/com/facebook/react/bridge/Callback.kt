/*
 * Stand-in for React Native's Callback: a JavaScript function a native method calls back.
 */
package com.facebook.react.bridge

interface Callback {
  fun invoke(vararg args: Any?)
}
