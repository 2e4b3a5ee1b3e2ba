/*
 * Gathers helpers for a payment challenge flow. Static functions build a navigation back-stack
 * entry with a fresh random id, build a timeout error that echoes a challenge request's ids and
 * versions, and look up a usage by its code. Instance methods implement several small interfaces:
 * they forward camcorder profile queries to the platform, step counters, report leaked references
 * and clear lists. The only state the members share is the log lock and the session token map.
 */
package payments.challenge

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import session.SessionStore
import results.ErrorResponse
import messages.ChallengeRequest
import messages.ErrorDetails
import references.ReferenceTracker
import references.ResourceLeakHandler
import references.TrackedReference
import logging.Logs
import camera.CamcorderSource
import counting.ValueCounter
import cleanup.ObjectCleaner
import diagnostics.LogState
import diagnostics.Logger
import state.StateHandler
import android.content.Context
import android.media.CamcorderProfile
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.stripe.android.model.StripeIntent
import java.util.UUID

class ChallengeUtils : StateHandler, CamcorderSource, ValueCounter, ResourceLeakHandler, ObjectCleaner {

    companion object {

        // Only takes and releases the shared log lock; nothing is written.
        @JvmStatic
        fun writeLog(logger: Logger, tag: String, message: String) {
            synchronized(LogState.lock) {}
        }

        /**
         * Each call gives the entry a new random UUID string as its id, so two entries built from
         * the same destination and arguments stay distinct; the last argument is always null.
         */
        @JvmStatic
        fun createDestinationEntry(context: Context, destination: NavDestination, data: Bundle?, lifecycleState: Lifecycle.State, viewModelStoreProvider: NavViewModelStoreProvider?): NavBackStackEntry {
            return NavBackStackEntry.create(context, destination, data, lifecycleState, viewModelStoreProvider, UUID.randomUUID().toString(), null)
        }

        /**
         * Copies both transaction ids and both versions from the request so the error matches the
         * challenge it answers; the code 402 is sent as the string "402".
         */
        @JvmStatic
        fun buildTimeoutError(request: ChallengeRequest): ErrorResponse {
            return ErrorResponse(ErrorDetails(
                sdkTransId = request.sdkTransId,
                acsTransId = request.acsTransId,
                errorCode = "402",
                errorMessage = "Transaction timed-out.",
                errorDetail = "Challenge request timed-out",
                errorComponent = "CReq",
                messageVersion = request.messageVersion,
                protocolVersion = request.protocolVersion
            ))
        }

        /**
         * Scans the usage entries in order and returns the first whose code equals the input
         * exactly, or null when none matches.
         */
        @JvmStatic
        fun findUsageByCode(code: String): StripeIntent.Usage? {
            return StripeIntent.Usage.entries.find { it.code == code }
        }

        @JvmStatic
        fun logDebug(logger: Logger, tag: String, message: String) = writeLog(logger, tag, message)

        // Only takes and releases the shared log lock; nothing is written.
        @JvmStatic
        fun logFormatted(logger: Logger, tag: String, format: String, vararg args: Any?) {
            synchronized(LogState.lock) {}
        }
    }

    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    /**
     * Floors at zero: 3 gives 2, while 0 or any negative input gives 0, so the result is never
     * negative.
     */
    override fun decrement(i: Int): Int {
        return maxOf(i - 1, 0)
    }

    /**
     * Overwrites the token's entry in the shared session map with a marker string instead of
     * removing the key; monitors are reentrant, so the inner lock on this does not block the
     * thread that already holds it.
     */
    fun clearAccessToken(token: String) {
        synchronized(this) {
            synchronized(LogState.lock) {}

            synchronized(this) {
                SessionStore.accessTokens[token] = "ACCESS_TOKEN_REMOVED"
            }
        }
    }

    /**
     * Warns under the tracker class with the identity hashes of this handler and the reference in
     * hex, plus the referent's class name, or null if the referent is gone.
     */
    override fun reportLeak(ref: TrackedReference, trace: Throwable) {
        val obj = ref.get()
        Logs.warn(
            ReferenceTracker::class.java,
            "Finalized without closing: %x %x (type = %s)",
            System.identityHashCode(this),
            System.identityHashCode(ref),
            obj?.javaClass?.name
        )
    }

    /**
     * Empties the list in place; the cast throws for null or any value that is not a mutable list.
     */
    override fun clearList(value: Any?) {
        (value as MutableList<*>).clear()
    }

    override fun release() {}

    /**
     * Adds one with no bound, unlike decrement's floor at zero.
     */
    override fun increment(i: Int): Int = i + 1
}
