/*
 * The start: launching MainActivity as the launcher does makes MainApplication build and start the
 * React host, which registers every package's modules and view managers under their JS names.
 * It prints those names, so it also serves as the README's start command.
 */
package br.com.alronix

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.ReactApplicationContext
import holders.ReactHostHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

  @Before
  fun forgetHost() {
    ReactHostHolder.reactHost = null
  }

  @Test
  fun launchRegistersEveryPackagesModulesByName() {
    val app = ApplicationProvider.getApplicationContext<MainApplication>()
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    Robolectric.buildActivity(MainActivity::class.java, launch).setup()

    val host = ReactHostHolder.reactHost!!
    assertTrue(host === app.reactHost)
    val context = host.currentReactContext as ReactApplicationContext
    for (reactPackage in app.reactNativeHost.reactPackages()) {
      reactPackage.createNativeModules(context).forEach {
        assertEquals(it.javaClass, context.getNativeModule(it.getName())!!.javaClass)
      }
      reactPackage.createViewManagers(context).forEach { assertTrue(context.viewManagers.containsKey(it.getName())) }
    }
    for (name in listOf("AppIcon", "ShareLocationForeground", "RNCAsyncStorage", "RNFusedLocation", "RNHapticFeedback", "ReactNativeKCKeepAwake")) {
      assertTrue(name, context.getNativeModule(name) != null)
    }
    println("Native modules: " + context.nativeModules.keys.sorted().joinToString())
    println("View managers: " + context.viewManagers.keys.sorted().joinToString())
  }
}
