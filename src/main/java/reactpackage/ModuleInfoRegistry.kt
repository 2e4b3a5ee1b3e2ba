/*
 * Hands a package's module metadata, already collected in a map keyed by module name, to React
 * Native.
 */
package reactpackage

import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class ModuleInfoRegistry(val infos: Map<String, ReactModuleInfo>, val kind: Int) : ReactModuleInfoProvider {

    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> = infos
}
