/*
 * Stand-in for SoLoader, which loads an app's native libraries. No native library of React Native
 * can load on this JVM, so init only records that it ran and with which mapping.
 */
package com.facebook.soloader

import android.content.Context

object SoLoader {
  var mapping: Any? = null
    private set

  @JvmStatic fun init(context: Context, mapping: Any) {
    this.mapping = mapping
  }
}
