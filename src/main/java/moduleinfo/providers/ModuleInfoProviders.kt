/*
 * The module metadata of the haptic-feedback module, keyed by its JavaScript name.
 */
package moduleinfo.providers

import app.payments.bridge.ModuleInfoFactory
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.mkuczera.RNReactNativeHapticFeedbackModule

class ModuleInfoProviders(val kind: Int) : ReactModuleInfoProvider {

    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> =
        ModuleInfoFactory.moduleInfo("RNHapticFeedback", RNReactNativeHapticFeedbackModule::class.java)
}
