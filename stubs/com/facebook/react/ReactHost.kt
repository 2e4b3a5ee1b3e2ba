/*
 * Stand-in for React Native's ReactHost: starts the React instance and passes the activity's
 * lifecycle on to it.
 */
package com.facebook.react

import android.app.Activity
import com.facebook.react.bridge.ReactContext

interface ReactHost {
  val currentReactContext: ReactContext?
  fun start()
  fun onHostResume(activity: Activity)
  fun onHostPause(activity: Activity)
  fun onHostDestroy(activity: Activity)
}
