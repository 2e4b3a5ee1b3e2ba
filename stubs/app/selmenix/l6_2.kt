/*
 * Stand-in for the Stripe SDK's add-payment-method form under its minified name: b shows the form
 * of the payment method code given, and its error when there is one.
 */
package app.selmenix

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import app.ui.common.emit
import r0.n_2

object l6_2 {
    @JvmStatic
    fun b(
        enabled: Boolean, form: Any?, code: String, arguments: Any?, onFormValues: Function1<*, *>?, selection: Any?,
        error: Any?, onMandateText: Function1<*, *>?, modifier: Any?, extra: Any?, composer: n_2, changed: Int, defaults: Int,
    ) {
        composer.emit {
            Column {
                Text(code)
                if (error != null) Text(error.toString())
            }
        }
    }
}
