/*
 * The payment sheet's screens: their args (the payment options' product usage; the starter args'
 * configuration and its customer) and suppliers of them, the preferences repository of a customer,
 * the confirmation interceptor and handler, Link's handler, and the two view models.
 */
package app.paymentsheet

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.EventReporter
import app.bacs.BacsMandateLauncherFactory
import app.cards.CardAccountRangeFactory
import app.customer.CustomerRepository
import app.elements.ElementsSessionRepository
import app.inject.ComponentCallback
import app.link.LinkConfigurationCoordinator
import app.link.LinkPaymentLauncher
import app.link.account.LinkStore
import app.logger.Logger
import app.networking.ApiRepository
import app.payments.ResourcesProvider
import app.requests.ResourceRepository
import app.state.SheetStateHolder
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * Only the product-usage tokens are kept for the payment options screen.
 */
class PaymentOptionsArgs(val productUsage: Set<String>)

/**
 * The supplier returns Any?, so callers cast the result to PaymentOptionsArgs.
 */
typealias PaymentOptionsArgsSupplier = () -> Any?

class StarterArgs(val config: Configuration) {
    /**
     * A null customer means the sheet was configured without one.
     */
    class Configuration(val customer: Customer?)

    /**
     * The customer's id is the same kind of value that PrefsRepository takes as its nullable
     * customerId.
     */
    class Customer(val id: String)
}

/**
 * The supplier returns Any?, so callers cast the result to StarterArgs.
 */
typealias StarterArgsSupplier = () -> Any?

class PrefsRepository(val application: Application, val customerId: String?, val workContext: CoroutineContext)

/**
 * The key and the account id are lambdas, so they are read each time they are needed, not fixed
 * when the interceptor is built. The account id may be null.
 */
class IntentConfirmationInterceptor(
    val apiRepository: ApiRepository,
    val isFlowController: Boolean,
    val publishableKey: () -> String,
    val stripeAccountId: () -> String?,
)

/**
 * The payment configuration is a Provider, and the args are a lambda, so both are read when used.
 * The payment and Google Pay launcher factories are held untyped, so users must cast them.
 */
class ConfirmationHandler(
    val interceptor: IntentConfirmationInterceptor,
    val paymentConfiguration: Provider<*>,
    val bacsMandateLauncherFactory: BacsMandateLauncherFactory,
    val paymentLauncherFactory: Any,
    val googlePayLauncherFactory: Any,
    val savedStateHandle: SavedStateHandle,
    val args: () -> Any?,
    val eventReporter: EventReporter,
    val resourcesProvider: ResourcesProvider,
)

/**
 * Groups Link's launcher, configuration coordinator and account store with the saved state, so
 * that both view models take them as one value.
 */
class LinkHandler(
    val launcher: LinkPaymentLauncher,
    val coordinator: LinkConfigurationCoordinator,
    val savedStateHandle: SavedStateHandle,
    val store: LinkStore,
    val callback: ComponentCallback,
)

/**
 * Unlike PaymentSheetViewModel, this view model has no confirmation handler, preferences, elements
 * session or logger. It takes the coordinator both on its own and inside linkHandler.
 */
class PaymentOptionsViewModel(
    val args: PaymentOptionsArgs,
    val customerRepository: CustomerRepository,
    val resourceRepository: ResourceRepository,
    val workContext: CoroutineContext,
    val application: Application,
    val savedStateHandle: SavedStateHandle,
    val linkHandler: LinkHandler,
    val coordinator: LinkConfigurationCoordinator,
    val sheetState: SheetStateHolder,
) : ViewModel()

/**
 * This is the only view model here that confirms payments, through confirmationHandler. It also
 * alone reads customer preferences and the elements session.
 */
class PaymentSheetViewModel(
    val application: Application,
    val args: StarterArgs,
    val customerRepository: CustomerRepository,
    val elementsSessionRepository: ElementsSessionRepository,
    val resourceRepository: ResourceRepository,
    val prefsRepository: PrefsRepository,
    val logger: Logger,
    val workContext: CoroutineContext,
    val savedStateHandle: SavedStateHandle,
    val linkHandler: LinkHandler,
    val coordinator: LinkConfigurationCoordinator,
    val confirmationHandler: ConfirmationHandler,
    val sheetState: SheetStateHolder,
    val eventReporter: EventReporter,
    val cardAccountRangeFactory: CardAccountRangeFactory,
) : ViewModel()
