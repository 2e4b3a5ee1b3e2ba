/*
 * Application entry point that sets up SoLoader on create and builds a single React host on first
 * use. Every read of reactHost builds the package list and an error handler. Only the first read
 * creates the bundle loader, Hermes instance, delegate and component registry and stores the host
 * in ReactHostHolder. Later reads return that stored host.
 */
package br.com.alronix

import handlers.HostErrorHandler

import listeners.ReactHostListener

import holders.ReactHostHolder

import android.app.Application

import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.hermes.HermesInstance
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader

import app.AppReactNativeHost

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: AppReactNativeHost =
    AppReactNativeHost(this)

  override val reactHost: ReactHost
    get() {
      val context = applicationContext
      val packages = reactNativeHost.reactPackages()
      val errorHandler = HostErrorHandler(6)
      // O host é criado uma única vez por processo e reaproveitado depois.
      if (ReactHostHolder.reactHost == null) {
        // Loads the JS bundle from the APK's assets; this runs only when the holder is still
        // empty.
        val loader = JSBundleLoader.createAssetLoader(context, "assets://" + "index.android.bundle", true)
        val instance = HermesInstance(HermesInstance.initHybrid(null, false))
        val listener = ReactHostListener(11)
        val delegate = DefaultReactHostDelegate("index", loader, packages, instance, errorHandler, listener)
        val factory = ComponentFactory()
        // The default components are registered on this factory before the host that uses it is
        // built.
        DefaultComponentsRegistry.register(factory)
        ReactHostHolder.reactHost = ReactHostImpl(context, delegate, factory, true, false)
      }
      // After the branch above, the holder is filled.
      return ReactHostHolder.reactHost!!
    }

  override fun onCreate() {
    super.onCreate()
    // SoLoader is set up right after super.onCreate, so native libraries are ready before anything
    // asks for the host.
    SoLoader.init(this, OpenSourceMergedSoMapping)
  }
}
