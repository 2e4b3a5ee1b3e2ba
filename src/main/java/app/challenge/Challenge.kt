/*
 * The 3DS2 challenge screen: its args (publishable key, logging, product usage, the intent's live
 * mode, the UI customization, the directory server's encryption data, the SDK transaction id), a
 * supplier of them, its repository and its view model.
 */
package app.challenge

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core.AnalyticsRequestExecutor
import app.networking.AnalyticsRequestFactory
import app.networking.ApiRepository
import app.threeds.ChallengeStatusService
import app.threeds.service.ImageRepository
import app.transaction.TransactionSetup
import kotlin.coroutines.CoroutineContext

class ChallengeArgs(
    val publishableKey: String,
    val enableLogging: Boolean,
    val productUsage: Set<String>,
    val stripeIntent: Intent,
    val config: Config,
    val sdkData: SdkData,
    val sdkTransactionId: String,
) {
    class Intent(private val liveMode: Boolean) {
        fun isLiveMode(): Boolean = liveMode
    }

    class Config(val uiCustomization: UiCustomization)

    class UiCustomization(val uiCustomization: Any?)

    class SdkData(val directoryServerEncryption: EncryptionData)

    class EncryptionData(val directoryServerId: String, val dsCertificateData: String, val rootCertsData: List<String>, val keyId: String?)
}

typealias ChallengeArgsSupplier = () -> Any?

class ChallengeRepository(val values: List<Any?>)

class ChallengeViewModel(
    val args: ChallengeArgs,
    val apiRepository: ApiRepository,
    val requestExecutor: AnalyticsRequestExecutor,
    val requestFactory: AnalyticsRequestFactory,
    val imageRepository: ImageRepository,
    val challengeService: ChallengeStatusService,
    val challengeRepository: ChallengeRepository,
    val transactionSetup: TransactionSetup,
    val workContext: CoroutineContext,
    val savedStateHandle: SavedStateHandle,
    val isInstantApp: Boolean,
) : ViewModel()
