/*
 * Answers a wallet-token lookup to JavaScript: whether the card is in the wallet, the token's map
 * and any error map.
 */
package tapandpay

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

class ResultPromise(private val promise: Promise) {
    fun resolve(isInWallet: Boolean, token: WritableMap?, error: WritableMap?) {
        val result = WritableNativeMap()
        result.putBoolean("isInWallet", isInWallet)
        result.putMap("token", token)
        result.putMap("error", error)
        promise.resolve(result)
    }
}
