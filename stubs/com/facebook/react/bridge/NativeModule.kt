/*
 * Stand-in for React Native's NativeModule: a native object that JavaScript reaches by its name.
 */
package com.facebook.react.bridge

interface NativeModule {
  fun getName(): String
}
