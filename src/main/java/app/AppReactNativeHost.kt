/*
 * The application's React Native settings: the packages the React host registers. One
 * NativeModulePackage for each kind from 0 to 26 and one past them (its fused-location branch),
 * and one AppReactPackage for each index from 0 to 9 and one past them (its keep-awake branch).
 */
package app

import android.app.Application
import app.animation.NativeModulePackage
import app.nativemodules.AppReactPackage
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

class AppReactNativeHost(application: Application) : ReactNativeHost(application) {

    fun reactPackages(): List<ReactPackage> =
        (0..27).map { NativeModulePackage(it) } + (0..10).map { AppReactPackage(it) }
}
