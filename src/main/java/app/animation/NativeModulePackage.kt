/*
 * Supplies React Native with the native modules and view managers of one library per instance,
 * picked by kind from 0 to 26 plus a fallback. The same kind value drives both methods, so one
 * instance registers both halves of a library. Some branches return a fresh mutable ArrayList,
 * while others return fixed-size, singleton or empty lists, so callers must not modify the result.
 * Kind 9 also records the application context in FirebaseContextHolder before creating its
 * modules.
 */
package app.animation

import reactpackages.ReactPackageProvider
import listutil.EmptyModules
import listutil.ModuleUtils
import app.article.ui.FirebaseContextHolder

import android.util.Log

import br.com.alronix.AppIconModule
import br.com.alronix.ShareLocationForegroundModule

import com.BV.LinearGradient.LinearGradientManager
import com.RNAppleAuthentication.AppleAuthenticationAndroidModule
import com.RNFetchBlob.RNFetchBlob
import com.agontuk.RNFusedLocation.RNFusedLocationModule
import com.airbnb.android.react.lottie.LottieAnimationViewManager
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.uimanager.ViewManager
import com.learnium.RNDeviceInfo.RNDeviceModule
import com.mrousavy.camera.react.CameraDevicesManager
import com.mrousavy.camera.react.CameraViewManager
import com.mrousavy.camera.react.CameraViewModule
import com.oblador.keychain.KeychainModule
import com.reactcommunity.rnlocalize.RNLocalizeModule
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import com.reactnativedocumentpicker.DocumentPickerModule
import com.reactnativepagerview.PagerViewViewManager
import com.reactnativerate.RNRateModule
import com.reactnativestripesdk.AuBECSDebitFormViewManager
import com.reactnativestripesdk.CardFieldViewManager
import com.reactnativestripesdk.CardFormViewManager
import com.reactnativestripesdk.GooglePayButtonManager
import com.reactnativestripesdk.StripeContainerManager
import com.reactnativestripesdk.StripeSdkModule
import com.reactnativestripesdk.addresssheet.AddressSheetViewManager
import com.reactnativestripesdk.pushprovisioning.AddToWalletButtonManager
import com.rnfingerprint.FingerprintAuthModule
import com.rnmaps.maps.MapCalloutManager
import com.rnmaps.maps.MapCircleManager
import com.rnmaps.maps.MapGradientPolylineManager
import com.rnmaps.maps.MapHeatmapManager
import com.rnmaps.maps.MapLocalTileManager
import com.rnmaps.maps.MapManager
import com.rnmaps.maps.MapMarkerManager
import com.rnmaps.maps.MapModule
import com.rnmaps.maps.MapOverlayManager
import com.rnmaps.maps.MapPolygonManager
import com.rnmaps.maps.MapPolylineManager
import com.rnmaps.maps.MapUrlTileManager
import com.rnmaps.maps.MapWMSTileManager
import com.rnmlkit.textrecognition.TextRecognitionModule
import com.vonovak.AddCalendarEventModule

import io.invertase.firebase.app.ReactNativeFirebaseAppModule
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule
import io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule
import io.xogus.reactnative.versioncheck.RNVersionCheckModule

import iyegoroff.RNColorMatrixImageFilters.ColorMatrixImageFilterManager

import java.util.Arrays
import java.util.Collections

import net.no_mad.tts.TextToSpeechModule

import org.devio.rn.splashscreen.SplashScreenModule
import org.reactnative.maskedview.RNCMaskedViewManager

// kind selects which library's modules and view managers this package provides.
class NativeModulePackage(val kind: Int) : ReactPackageProvider {

    /**
     * Every call constructs new module instances, so two calls yield distinct objects bound to the
     * context passed in.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Only the branches that add to this list return it; other branches return their own
        // lists.
        val modules = ArrayList<NativeModule>()
        // The same EmptyModules object is returned both as a module list here and as a view
        // manager list in createViewManagers, so its type must fit both.
        // Any kind outside 0 to 26 falls to the last branch and yields RNFusedLocationModule, not
        // an error.
        when (this.kind) {
            // Kinds 0, 6, 10, 19 and 25 provide no modules; their libraries register only view
            // managers below.
            0 -> return EmptyModules
            1 -> return ModuleUtils.wrapInList(KeychainModule(reactContext))
            2 -> return Arrays.asList<NativeModule>(AddCalendarEventModule(reactContext))
            3 -> {
                modules.add(SplashScreenModule(reactContext))
                return modules
            }
            4 -> return Arrays.asList<NativeModule>(RNLocalizeModule(reactContext))
            5 -> return Arrays.asList<NativeModule>(AsyncStorageModule(reactContext))
            6 -> return Collections.emptyList()
            7 -> {
                modules.add(TextToSpeechModule(reactContext))
                return modules
            }
            8 -> {
                modules.add(DocumentPickerModule(reactContext))
                return modules
            }
            9 -> {
                // The context is stored only while none is recorded, so the first application
                // context wins on repeat calls. The application context is kept, not the React
                // context, because it lasts as long as the app process.
                if (FirebaseContextHolder.context == null) {
                    val applicationContext = reactContext.applicationContext
                    Log.d("ReactNativeFirebaseApp", "received application context.")
                    FirebaseContextHolder.context = applicationContext
                }
                // Kind 9 always creates these two modules together, in this order.
                modules.add(ReactNativeFirebaseAppModule(reactContext))
                modules.add(ReactNativeFirebaseUtilsModule(reactContext))
                return modules
            }
            10 -> return EmptyModules
            11 -> {
                modules.add(ReactNativeFirebaseCrashlyticsModule(reactContext))
                return modules
            }
            12 -> return Arrays.asList<NativeModule>(RNRateModule(reactContext))
            13 -> return Arrays.asList<NativeModule>(RNVersionCheckModule(reactContext))
            14 -> {
                modules.add(RNFetchBlob(reactContext))
                return modules
            }
            15 -> {
                modules.add(MapModule(reactContext))
                return modules
            }
            16 -> return ModuleUtils.wrapInList(StripeSdkModule(reactContext))
            17 -> {
                modules.add(FingerprintAuthModule(reactContext))
                return modules
            }
            18 -> {
                modules.add(ReactNativeFirebaseMessagingModule(reactContext))
                return modules
            }
            19 -> return Collections.emptyList()
            20 -> {
                modules.add(RNDeviceModule(reactContext))
                return modules
            }
            21 -> return Arrays.asList<NativeModule>(TextRecognitionModule(reactContext))
            // Both classes are registered here as modules, even though CameraDevicesManager is
            // named like a view manager. The view for kind 22 comes from CameraViewManager in
            // createViewManagers.
            22 -> {
                val nativeModules = arrayOf<ReactContextBaseJavaModule>(
                    CameraViewModule(reactContext),
                    CameraDevicesManager(reactContext)
                )
                return ModuleUtils.wrapAllInList(
                    nativeModules
                )
            }
            23 -> return ModuleUtils.wrapInList(AppIconModule(reactContext))
            24 -> return ModuleUtils.wrapInList(ShareLocationForegroundModule(reactContext))
            25 -> return Collections.emptyList()
            26 -> {
                modules.add(AppleAuthenticationAndroidModule(reactContext))
                return modules
            }
            else -> return Arrays.asList<NativeModule>(RNFusedLocationModule(reactContext))
        }
    }

    /**
     * Mirrors createNativeModules kind for kind. Out-of-range kinds get an empty list here,
     * although the module side still returns RNFusedLocationModule for them.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        val managers = ArrayList<ViewManager<*, *>>()
        when (this.kind) {
            // Kind 0 provides only this view manager; its module side returns EmptyModules.
            0 -> return ModuleUtils.wrapInList(LottieAnimationViewManager())
            1 -> return EmptyModules
            // Kinds that provide only modules, such as 2 to 5, return an empty list here.
            2 -> return Collections.emptyList()
            3 -> return Collections.emptyList()
            4 -> return Collections.emptyList()
            5 -> return Collections.emptyList()
            6 -> return Arrays.asList<ViewManager<*, *>>(RNCMaskedViewManager())
            7 -> return Collections.emptyList()
            8 -> return Collections.emptyList()
            9 -> return Collections.emptyList()
            10 -> return ModuleUtils.wrapInList(PagerViewViewManager())
            11 -> return Collections.emptyList()
            12 -> return Collections.emptyList()
            13 -> return Collections.emptyList()
            14 -> return Collections.emptyList()
            15 -> {
                // The marker manager given to MapManager is the same instance added to the list,
                // so MapManager works with the registered object rather than a separate one.
                val mapManager = MapManager(reactContext)
                val mapMarkerManager = MapMarkerManager()
                mapManager.setMarkerManager(mapMarkerManager)
                // Kind 15 registers twelve managers in all: the map, marker and callout managers
                // first, then shapes, tiles, overlay and heatmap.
                managers.add(mapManager)
                managers.add(mapMarkerManager)
                managers.add(MapCalloutManager())
                managers.add(MapPolylineManager(reactContext))
                managers.add(MapGradientPolylineManager(reactContext))
                managers.add(MapPolygonManager(reactContext))
                managers.add(MapCircleManager(reactContext))
                managers.add(MapUrlTileManager(reactContext))
                managers.add(MapWMSTileManager(reactContext))
                managers.add(MapLocalTileManager(reactContext))
                managers.add(MapOverlayManager(reactContext))
                managers.add(MapHeatmapManager())
                return managers
            }
            16 -> {
                // Seven managers are built; only AddToWalletButtonManager needs the context.
                val managerArr = arrayOf<ViewManager<*, *>>(
                    CardFieldViewManager(),
                    AuBECSDebitFormViewManager(),
                    StripeContainerManager(),
                    CardFormViewManager(),
                    GooglePayButtonManager(),
                    AddToWalletButtonManager(reactContext),
                    AddressSheetViewManager()
                )
                return ModuleUtils.wrapAllInList(
                    managerArr
                )
            }
            17 -> return Collections.emptyList()
            18 -> return Collections.emptyList()
            // singletonList gives an immutable one-element list, so adding managers to this result
            // would throw.
            19 -> return Collections.singletonList(ColorMatrixImageFilterManager(reactContext))
            20 -> return Collections.emptyList()
            21 -> return Collections.emptyList()
            22 -> return ModuleUtils.wrapInList(CameraViewManager())
            23 -> return EmptyModules
            24 -> return EmptyModules
            // Kind 25's single manager takes no context, unlike kind 19's.
            25 -> return Collections.singletonList(LinearGradientManager())
            26 -> return Collections.emptyList()
            else -> return Collections.emptyList()
        }
    }

}
