/*
 * What the poller polls (the intent's client secret, for how many seconds) and the poller itself,
 * over the API repository, the payment configuration's provider and its dispatcher.
 */
package app.polling.data

import app.networking.ApiRepository
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class PollingConfig(val clientSecret: String, val timeLimitInSeconds: Int)

class IntentStatusPoller(
    val repository: ApiRepository,
    val paymentConfig: Provider<*>,
    val config: PollingConfig,
    val dispatcher: CoroutineContext,
)
