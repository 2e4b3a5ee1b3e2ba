/*
 * The intent-status polling screen: its args (how long to poll, the intent's client secret), a
 * supplier of them, and its view model over the poller, a time source and the polling dispatcher.
 */
package app.polling

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.polling.data.IntentStatusPoller
import kotlin.coroutines.CoroutineContext

class PollingArgs(val timeLimitInSeconds: Int, val clientSecret: String)

typealias PollingArgsSupplier = () -> Any?

class PollingViewModel(
    val args: PollingArgs,
    val poller: IntentStatusPoller,
    val timeSource: Any,
    val dispatcher: CoroutineContext,
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
