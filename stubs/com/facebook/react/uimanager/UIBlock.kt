/*
 * Stand-ins for React Native's UI block (minified W_2), run with the native view hierarchy manager
 * (minified n_2) that owns the views by tag.
 */
package com.facebook.react.uimanager

import android.view.View

interface W_2 {
  fun e(manager: n_2)
}

class n_2 {
  val views = HashMap<Int, View>()
}
