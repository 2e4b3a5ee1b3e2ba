/*
 * A saved payment method with the label the sheet shows for it.
 */
package savedmethods

import paymentmodel.LastError
import strings.ErrorString

data class DisplayableSavedPaymentMethod(val paymentMethod: LastError, val label: ErrorString)
