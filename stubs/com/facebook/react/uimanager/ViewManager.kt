/*
 * Stand-in for React Native's ViewManager: makes one kind of native view, known to JavaScript by
 * its name.
 */
package com.facebook.react.uimanager

import android.view.View

abstract class ViewManager<T : View, C> {
  abstract fun getName(): String
}
