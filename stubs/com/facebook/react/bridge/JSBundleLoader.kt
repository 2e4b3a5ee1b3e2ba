/*
 * Stand-in for React Native's JSBundleLoader: names the JavaScript bundle to load. No JavaScript
 * runs here, so the bundle is only named.
 */
package com.facebook.react.bridge

import android.content.Context

class JSBundleLoader(val sourceUrl: String) {
  companion object {
    @JvmStatic
    fun createAssetLoader(context: Context, assetUrl: String, loadSynchronously: Boolean) = JSBundleLoader(assetUrl)
  }
}
