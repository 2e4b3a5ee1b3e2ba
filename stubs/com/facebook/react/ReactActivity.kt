/*
 * Stand-in for React Native's ReactActivity: starts the application's React host when created and
 * tells it when the activity resumes, pauses and is destroyed. No JavaScript runs here, so the main
 * component is only named in the log.
 */
package com.facebook.react

import android.app.Activity
import android.os.Bundle
import android.util.Log

abstract class ReactActivity : Activity() {
  protected abstract fun getMainComponentName(): String

  private val reactHost: ReactHost
    get() = (application as ReactApplication).reactHost!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    reactHost.start()
    Log.i("ReactNative", "Running \"${getMainComponentName()}\"")
  }

  override fun onResume() {
    super.onResume()
    reactHost.onHostResume(this)
  }

  override fun onPause() {
    reactHost.onHostPause(this)
    super.onPause()
  }

  override fun onDestroy() {
    reactHost.onHostDestroy(this)
    super.onDestroy()
  }
}
