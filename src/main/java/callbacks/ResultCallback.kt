/*
 * Told the outcome of a payment call: the result data to resolve as a map, or a created payment
 * method.
 */
package callbacks

import api.ApiModel
import results.ResultData

interface ResultCallback {
    fun resolveWithMap(param: ResultData)

    fun onPaymentMethodResult(result: ApiModel)
}
