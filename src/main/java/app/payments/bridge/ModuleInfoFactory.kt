/*
 * The module metadata of one AppReactPackage module, picked by kind: 1 vector icons, 2 net info,
 * 3 permissions, 4 web view, 5 view shot, 6 Google sign-in, 7 image resizer, 8 worklets, and any
 * other kind keep-awake. The entry is keyed by the module's JavaScript name.
 */
package app.payments.bridge

import com.facebook.react.bridge.NativeModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.oblador.vectoricons.VectorIconsModule
import com.reactnativecommunity.netinfo.NetInfoModule
import com.reactnativecommunity.webview.RNCWebViewModule
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.reactnativeimageresizer.ImageResizerModule
import com.sayem.keepawake.KCKeepAwake
import com.worklets.WorkletsModule
import com.zoontek.rnpermissions.RNPermissionsModule
import fr.greweb.reactnativeviewshot.RNViewShotModule

class ModuleInfoFactory(val kind: Int) : ReactModuleInfoProvider {

    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> = when (kind) {
        1 -> moduleInfo("RNVectorIcons", VectorIconsModule::class.java)
        2 -> moduleInfo("RNCNetInfo", NetInfoModule::class.java)
        3 -> moduleInfo("RNPermissions", RNPermissionsModule::class.java)
        4 -> moduleInfo("RNCWebViewModule", RNCWebViewModule::class.java)
        5 -> moduleInfo("RNViewShot", RNViewShotModule::class.java)
        6 -> moduleInfo("RNGoogleSignin", RNGoogleSigninModule::class.java)
        7 -> moduleInfo("ImageResizer", ImageResizerModule::class.java)
        8 -> moduleInfo("Worklets", WorkletsModule::class.java)
        else -> moduleInfo("ReactNativeKCKeepAwake", KCKeepAwake::class.java)
    }

    companion object {
        /** One entry for the module class under its JavaScript name. */
        fun moduleInfo(name: String, moduleClass: Class<out NativeModule>): Map<String, ReactModuleInfo> = mapOf(
            name to ReactModuleInfo(
                name, moduleClass.name, false, false, false,
                TurboModule::class.java.isAssignableFrom(moduleClass)
            )
        )
    }
}
