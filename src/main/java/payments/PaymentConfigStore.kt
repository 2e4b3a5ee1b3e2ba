/*
 * The preferences the payment configuration is stored in.
 */
package payments

import android.content.Context
import android.content.SharedPreferences

class PaymentConfigStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
