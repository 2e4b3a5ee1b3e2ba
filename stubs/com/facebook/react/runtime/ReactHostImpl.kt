/*
 * Stand-in for React Native's ReactHostImpl. Started, it makes one ReactApplicationContext and
 * registers, by name, the native modules and view managers of every package its delegate holds,
 * then tells the delegate's listener. An error while starting goes to the delegate's handler. No
 * JavaScript runs here.
 */
package com.facebook.react.runtime

import android.app.Activity
import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.fabric.ComponentFactory

class ReactHostImpl(
  private val context: Context,
  private val delegate: DefaultReactHostDelegate,
  val componentFactory: ComponentFactory,
  val allowPackagerServerAccess: Boolean,
  val useDevSupport: Boolean,
) : ReactHost {
  override var currentReactContext: ReactContext? = null
    private set

  @Synchronized
  override fun start() {
    if (currentReactContext != null) return
    try {
      val reactContext = ReactApplicationContext(context)
      for (reactPackage in delegate.reactPackages) {
        reactPackage.createNativeModules(reactContext).forEach { reactContext.nativeModules[it.getName()] = it }
        reactPackage.createViewManagers(reactContext).forEach { reactContext.viewManagers[it.getName()] = it }
      }
      currentReactContext = reactContext
      delegate.reactInstanceEventListener.onReactContextInitialized(reactContext)
    } catch (e: Exception) {
      delegate.exceptionHandler(e)
    }
  }

  override fun onHostResume(activity: Activity) {
    currentReactContext?.onHostResume(activity)
  }

  override fun onHostPause(activity: Activity) {
    currentReactContext?.onHostPause()
  }

  override fun onHostDestroy(activity: Activity) {
    currentReactContext?.onHostDestroy()
  }

  companion object {
    // With the reload flag set, drops the context of the given instance and starts a new one.
    @JvmStatic
    fun H(host: ReactHostImpl, instance: Any?, reload: Boolean) {
      if (!reload) return
      synchronized(host) { host.currentReactContext = null }
      host.start()
    }
  }
}
