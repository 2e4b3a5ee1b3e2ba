/*
 * Which instrumentation features are on: all of them, except those put in disabled.
 */
package features

import java.util.concurrent.ConcurrentHashMap

object FeatureFlags {
    val disabled: MutableSet<Feature> = ConcurrentHashMap.newKeySet()

    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = feature !in disabled
}
