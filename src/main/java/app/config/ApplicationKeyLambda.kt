/*
 * A lambda that reads, when called, the publishable key (kind 1) of the payment configuration kept
 * in the application's preferences.
 */
package app.config

import android.app.Application
import api.request.ContextProvider
import di.module.ServiceProvider
import payments.PaymentConfig

class ApplicationKeyLambda(private val application: Application, val kind: Int) : () -> String {
    override fun invoke(): String = (ServiceProvider(0, ContextProvider(application)).get() as PaymentConfig).publishableKey
}
