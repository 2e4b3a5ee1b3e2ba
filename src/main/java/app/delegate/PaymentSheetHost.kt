/*
 * The payment sheet's link to JavaScript: its React context and the deferred answer to the pending
 * confirmation, replaced after each answer.
 */
package app.delegate

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import kotlinx.coroutines.CompletableDeferred

class PaymentSheetHost(val reactContext: ReactContext) {
    var confirmResult = CompletableDeferred<ReadableMap>()
}
