/*
 * A Dagger factory over the application whose kind picks what it hands out: 3 and 4 the payment
 * configuration kept in the application's preferences, 5 its resources, 14 the default return URL
 * (with the Stripe module); other kinds a value over the application.
 */
package app.core

import android.content.Context
import api.request.ContextProvider
import app.module.StripeModule
import app.redirect.ReturnUrl
import binding.InputsProvider
import di.module.ServiceProvider
import javax.inject.Provider

class ContextProviderFactory(private val application: Provider<*>, kind: Int) : InputsProvider(kind, listOf(application)) {
    constructor(module: StripeModule, application: Provider<*>, kind: Int) : this(application, kind)

    override fun get(): Any {
        val context = application.get() as Context
        return when (kind) {
            3, 4 -> ServiceProvider(0, ContextProvider(context)).get()
            5 -> context.resources
            14 -> ReturnUrl(context.packageName)
            else -> super.get()
        }
    }
}
