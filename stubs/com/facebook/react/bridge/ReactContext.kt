/*
 * Stand-in for React Native's ReactContext: an Android context that holds the started instance's
 * native modules and view managers by name, and passes the host activity's lifecycle on to the
 * listeners that modules add.
 */
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.facebook.react.uimanager.ViewManager
import java.util.concurrent.CopyOnWriteArraySet

open class ReactContext(base: Context) : ContextWrapper(base) {
  private val lifecycleEventListeners = CopyOnWriteArraySet<LifecycleEventListener>()
  val nativeModules = LinkedHashMap<String, NativeModule>()
  val viewManagers = LinkedHashMap<String, ViewManager<*, *>>()
  var currentActivity: Activity? = null
    private set

  fun getNativeModule(name: String): NativeModule? = nativeModules[name]

  fun <T : NativeModule> getNativeModule(type: Class<T>): T? = nativeModules.values.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

  fun addLifecycleEventListener(listener: LifecycleEventListener) {
    lifecycleEventListeners.add(listener)
  }

  fun onHostResume(activity: Activity) {
    currentActivity = activity
    lifecycleEventListeners.forEach { it.onHostResume() }
  }

  fun onHostPause() {
    lifecycleEventListeners.forEach { it.onHostPause() }
  }

  fun onHostDestroy() {
    lifecycleEventListeners.forEach { it.onHostDestroy() }
    currentActivity = null
  }
}
