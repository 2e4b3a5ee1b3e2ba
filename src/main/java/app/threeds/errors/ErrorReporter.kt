/*
 * Reports the 3DS2 SDK's errors for one transaction (its config names the SDK transaction id),
 * on the work context, through its logger.
 */
package app.threeds.errors

import android.app.Application
import app.threeds.ChallengeLogger
import kotlin.coroutines.CoroutineContext

class ErrorReporterConfig(val sdkTransactionId: String)

class ErrorReporter(val application: Application, val config: ErrorReporterConfig, val workContext: CoroutineContext, val logger: ChallengeLogger)
