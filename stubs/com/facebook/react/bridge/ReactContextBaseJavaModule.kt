/*
 * Stand-in for React Native's ReactContextBaseJavaModule: a native module bound to the React
 * context that created it.
 */
package com.facebook.react.bridge

abstract class ReactContextBaseJavaModule(val reactApplicationContext: ReactApplicationContext) : NativeModule
