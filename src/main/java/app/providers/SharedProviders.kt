/*
 * Providers shared by every graph: the feature flags' initializer, which gives their starting
 * state (off), and the background dispatcher (the IO dispatcher).
 */
package app.providers

import app.coroutines.BackgroundDispatcher
import app.settings.FlagState
import scheduling.IoDispatcher
import javax.inject.Provider

object SharedProviders {
    @JvmField
    val initializer: Provider<FlagState> = Provider { FlagState.OFF }

    @JvmField
    val backgroundDispatcher: Provider<BackgroundDispatcher> = Provider { IoDispatcher.instance }
}
