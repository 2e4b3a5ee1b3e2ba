/*
 * Turns payment and setup intents into the maps JavaScript receives.
 */
package app.account.ui

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import intents.PaymentIntent
import intents.SetupIntent

/**
 * Each mapper builds a new map on every call and writes the same two keys, id and status.
 */
object IntentMaps {
    @JvmStatic
    fun mapFromPaymentIntent(intent: PaymentIntent): WritableMap = Arguments.createMap().apply {
        putString("id", intent.id)
        // An intent without a status gets a null status entry, not a missing key.
        putString("status", intent.status?.name)
    }

    @JvmStatic
    fun mapFromSetupIntent(intent: SetupIntent): WritableMap = Arguments.createMap().apply {
        putString("id", intent.id)
        // As with payment intents, a setup intent without a status gets a null entry.
        putString("status", intent.status?.name)
    }
}
