/*
 * Stand-in for React Native's Promise: the answer a native method gives to a JavaScript call.
 */
package com.facebook.react.bridge

interface Promise {
  fun resolve(value: Any?)
  fun reject(code: String, message: String?)
  fun reject(code: String, throwable: Throwable?)

  // A rejection with a message alone goes to JavaScript under the unspecified code.
  fun reject(message: String) = reject("EUNSPECIFIED", message)
}
