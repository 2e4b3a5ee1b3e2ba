/*
 * The Google Pay launcher screen: its args (the Google Pay config), a lambda that reads the
 * publishable key (kind 0) or account id (kind 1) of the payment configuration kept in the
 * application's preferences, the repository, the Dagger factory of it (kind 0) or of the image
 * repository (other kinds), and its view model.
 */
package app.googlepay

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.request.ContextProvider
import app.core.RequestOptionsFactory
import app.json.GooglePayJsonFactory
import app.networking.ApiRepository
import app.threeds.service.ImageRepository
import app.wallet.WalletClient
import binding.InputsProvider
import di.module.ServiceProvider
import javax.inject.Provider
import payments.PaymentConfig

class GooglePayLauncherArgs(val config: Any)

class GooglePayKeyLambda(private val application: Application, private val kind: Int) : () -> String {
    override fun invoke(): String {
        val config = ServiceProvider(0, ContextProvider(application)).get() as PaymentConfig
        return if (kind == 1) config.stripeAccountId.orEmpty() else config.publishableKey
    }
}

class GooglePayRepository(val values: List<Any?>)

class ApplicationProviderFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, kind: Int) : InputsProvider(kind, listOf(first, second, third)) {
    override fun get(): Any = if (kind == 0) GooglePayRepository(values()) else ImageRepository(values())
}

class GooglePayLauncherViewModel(
    val walletClient: WalletClient,
    val requestOptions: RequestOptionsFactory,
    val args: GooglePayLauncherArgs,
    val apiRepository: ApiRepository,
    val jsonFactory: GooglePayJsonFactory,
    val repository: GooglePayRepository,
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
