/*
 * The 3DS2 SDK's pieces: its logger (real, or one that logs nowhere), the challenge status service,
 * and the JWS validator that checks a directory server's signatures against its root certificates
 * in live mode.
 */
package app.threeds

import app.threeds.errors.ErrorReporter
import java.security.cert.X509Certificate

enum class ChallengeLogger {
    REAL,
    NOOP,
}

class ChallengeStatusService

class JwsValidator(val isLiveMode: Boolean, val rootCerts: List<X509Certificate>, val errorReporter: ErrorReporter)
