/*
 * Link's view model over a callback and the API repository, and the lambda that gives the
 * publishable key of the payment configuration kept for the context its factory was made with.
 */
package app.link.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import api.request.ContextProvider
import app.callbacks.FactoryCallback
import app.networking.ApiRepository
import app.viewmodel.ViewModelFactory
import di.module.ServiceProvider
import payments.PaymentConfig

class LinkViewModel(val callback: FactoryCallback, val apiRepository: ApiRepository) : ViewModel()

class FactoryLambda(val kind: Int, private val factory: Any) : () -> String {
    override fun invoke(): String {
        val context = (factory as ViewModelFactory).arg as Context
        return (ServiceProvider(0, ContextProvider(context)).get() as PaymentConfig).publishableKey
    }
}
