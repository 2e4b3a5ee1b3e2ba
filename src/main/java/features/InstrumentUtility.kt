/*
 * Whether sending instrumentation reports is restricted for this app, and the step a batch of
 * report requests passes before it is sent.
 */
package features

import sdk.RequestBatch

object InstrumentUtility {
    @Volatile
    var restricted = false

    @JvmStatic
    fun isRestricted(): Boolean = restricted

    /** Drops the requests that carry no payload, so only real reports go out. */
    @JvmStatic
    fun prepareBatch(batch: RequestBatch) {
        batch.requests.retainAll { it.payload.length() > 0 }
    }
}
