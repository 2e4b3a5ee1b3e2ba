/*
 * Providers shared by every graph: the feature flags' initializer, which gives their starting
 * state (off).
 */
package app.providers

import app.settings.FlagState
import javax.inject.Provider

object SharedProviders {
    @JvmField
    val initializer: Provider<FlagState> = Provider { FlagState.OFF }
}
