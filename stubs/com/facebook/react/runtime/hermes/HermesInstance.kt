/*
 * Stand-in for React Native's HermesInstance, the JavaScript runtime factory. Hermes is a native
 * library that can't load here, so the hybrid part only records the options it was made with.
 */
package com.facebook.react.runtime.hermes

class HermesInstance(val hybridData: Any) {
  companion object {
    @JvmStatic
    fun initHybrid(reactNativeConfig: Any?, allocInOldGenBeforeTTI: Boolean): Any =
      mapOf("reactNativeConfig" to reactNativeConfig, "allocInOldGenBeforeTTI" to allocInOldGenBeforeTTI)
  }
}
