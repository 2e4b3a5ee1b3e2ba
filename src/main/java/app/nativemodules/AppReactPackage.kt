/*
 * A single package class whose constructor index picks one third-party native module out of
 * eleven. Every override switches on the same index, so one instance answers consistently:
 * getModule builds the module only for its matching name, getReactModuleInfoProvider supplies that
 * module's metadata, and only some indexes add view managers or eager native modules. Any index
 * from 10 up, or below 0, falls to the KCKeepAwake branch. An app registers one instance per index
 * to expose all modules.
 */
package app.nativemodules

import reactpackage.ModuleInfoRegistry
import reactpackage.ReactPackageBase
import app.payments.bridge.ModuleInfoFactory
import moduleinfo.providers.ModuleInfoProviders
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.facebook.react.uimanager.ViewManager
import com.mkuczera.RNReactNativeHapticFeedbackModule
import com.oblador.vectoricons.VectorIconsModule
import com.reactnativecommunity.imageeditor.ImageEditorModule
import com.reactnativecommunity.netinfo.NetInfoModule
import com.reactnativecommunity.webview.RNCWebViewManager
import com.reactnativecommunity.webview.RNCWebViewModule
import com.reactnativegooglesignin.RNGoogleSigninButtonViewManager
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.reactnativeimageresizer.ImageResizerModule
import com.sayem.keepawake.KCKeepAwake
import com.worklets.WorkletsModule
import com.zoontek.rnpermissions.RNPermissionsModule
import fr.greweb.reactnativeviewshot.RNViewShotModule
import java.util.HashMap

/**
 * Selects the module this instance serves; it is fixed for the instance's lifetime.
 */
class AppReactPackage(val index: Int) : ReactPackageBase() {

    /**
     * Index 2 with name "RNCNetInfo" yields a new NetInfoModule; the same index with any other
     * name yields null.
     */
    override fun getModule(name: String, reactApp: ReactApplicationContext): NativeModule? = when (index) {
        0 -> if (name == "RNVectorIcons") VectorIconsModule(reactApp) else null
        1 -> if (name == "RNCImageEditor") ImageEditorModule(reactApp) else null
        2 -> if (name == "RNCNetInfo") NetInfoModule(reactApp) else null
        3 -> if (name == "RNPermissions") RNPermissionsModule(reactApp) else null
        4 -> if (name == "RNCWebViewModule") RNCWebViewModule(reactApp) else null
        5 -> if (name == "RNViewShot") RNViewShotModule(reactApp) else null
        6 -> if (name == "RNGoogleSignin") RNGoogleSigninModule(reactApp) else null
        7 -> if (name == "RNHapticFeedback") RNReactNativeHapticFeedbackModule(reactApp) else null
        8 -> if (name == "ImageResizer") ImageResizerModule(reactApp) else null
        9 -> if (name == "Worklets") WorkletsModule(reactApp) else null
        else -> if (name == "ReactNativeKCKeepAwake") KCKeepAwake(reactApp) else null
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = when (index) {
        0 -> ModuleInfoFactory(1)
        // Builds metadata by reflection from the @ReactModule annotation instead of a factory; a
        // class without the annotation is skipped, leaving the map empty.
        1 -> {
            val moduleClasses = arrayOf<Class<out NativeModule?>>(ImageEditorModule::class.java)
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> = HashMap()
            for (moduleClass in moduleClasses) {
                val reactModuleAnnotation: ReactModule? = moduleClass.getAnnotation(ReactModule::class.java)
                if (reactModuleAnnotation != null) {
                    // Keyed by the annotated name; the turbo-module flag is true only when the
                    // class implements TurboModule.
                    reactModuleInfoMap[reactModuleAnnotation.name] = ReactModuleInfo(
                        0, reactModuleAnnotation.name, moduleClass.name,
                        true,
                        reactModuleAnnotation.needsEagerInit,
                        reactModuleAnnotation.isCxxModule,
                        TurboModule::class.java.isAssignableFrom(moduleClass)
                    )
                }
            }
            ModuleInfoRegistry(reactModuleInfoMap, 0)
        }

        2 -> ModuleInfoFactory(2)
        3 -> ModuleInfoFactory(3)
        4 -> ModuleInfoFactory(4)
        5 -> ModuleInfoFactory(5)
        6 -> ModuleInfoFactory(6)
        // From here the provider argument no longer equals the index: index 7 uses
        // ModuleInfoProviders(2), and index 8 uses ModuleInfoFactory(7).
        7 -> ModuleInfoProviders(2)
        8 -> ModuleInfoFactory(7)
        9 -> ModuleInfoFactory(8)
        else -> ModuleInfoFactory(9)
    }

    /**
     * Only indexes 4 (web view) and 6 (sign-in button) add view managers; the rest keep the base
     * class list.
     */
    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> = when (index) {
        4 -> ArrayList<ViewManager<*, *>>().apply {
            add(RNCWebViewManager())
        }

        6 -> listOf(RNGoogleSigninButtonViewManager())
        else -> super.createViewManagers(context)
    }

    /**
     * Index 5 also returns RNViewShotModule from the eager module list, in addition to the lazy
     * getModule path.
     */
    override fun createNativeModules(reactApp: ReactApplicationContext): List<NativeModule> = when (index) {
        5 -> ArrayList<NativeModule>().apply {
            add(RNViewShotModule(reactApp))
        }

        else -> super.createNativeModules(reactApp)
    }
}
