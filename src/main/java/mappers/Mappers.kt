/*
 * Maps payment results and payment methods into the maps JavaScript receives.
 */
package mappers

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import model.PaymentMethod
import results.ResultData

object ResultMappers {
    // {status} for a finished call; a failed one also gets {error: {message}}.
    @JvmStatic
    fun createResult(data: ResultData): WritableMap {
        val map = Arguments.createMap()
        map.putString("status", data.status)
        if (data.errorMessage != null) {
            val error = Arguments.createMap()
            error.putString("message", data.errorMessage)
            map.putMap("error", error)
        }
        return map
    }
}

object PaymentMethodMappers {
    @JvmStatic
    fun mapFromPaymentMethod(paymentMethod: PaymentMethod): WritableMap {
        val map = Arguments.createMap()
        map.putString("id", paymentMethod.id)
        map.putString("type", paymentMethod.type)
        return map
    }
}
