/*
 * Builds view models for a ViewModelProvider from one factory class. The integer kind selects one
 * of twelve build recipes, and arg carries whatever that recipe needs: an args object, a supplier
 * lambda that yields args, an array of initializers, or a Context. Most recipes wire a small
 * dependency graph by hand from provider objects, wrap shared pieces in DoubleCheck so repeated
 * get() calls return one instance, then resolve concrete objects and pass them positionally to the
 * view model constructor. The Application and the SavedStateHandle come from CreationExtras, so
 * create must be called with extras that carry them. Nothing is kept between calls, and each
 * create builds a fresh graph. The file-level suppression lets this code reference declarations
 * that Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.analytics.EventReporter
import app.async.DeviceDataFactory
import app.authentication.AuthenticatorRegistry
import app.bacs.BacsMandateArgs
import app.bacs.BacsMandateDetails
import app.bacs.BacsMandateLauncherFactory
import app.bacs.BacsMandateViewModel
import app.base.AppModule
import app.callbacks.FactoryCallback
import app.cards.CardAccountRangeFactory
import app.challenge.ChallengeArgs
import app.challenge.ChallengeArgsSupplier
import app.challenge.ChallengeRepository
import app.challenge.ChallengeViewModel
import app.challenge.di.AuthenticatorRegistryFactory
import app.challenge.di.ChallengeProviders
import app.checkout.CheckoutArgs
import app.checkout.component.CheckoutComponentBuilder
import app.checkout.data.CheckoutRepository
import app.checkout.di.CheckoutProviders
import app.checkout.ui.CheckoutArgsSupplier
import app.checkout.ui.CheckoutViewModel
import app.common.ArgsSupplier
import app.common.JsonFactoryProvider
import app.component.ComponentHolder
import app.component.ReporterBinding
import app.config.ApplicationKeyLambda
import app.core.AnalyticsRequestExecutor
import app.core.ContextProviderFactory
import app.core.DefaultProviders
import app.core.ExecutorProviderFactory
import app.core.LinkedProviderFactory
import app.core.RequestOptionsFactory
import app.coroutines.CoroutineContextModule
import app.customer.CustomerRepository
import app.selmenix.SelmeNixArgs
import app.selmenix.SelmeNixDependencyFactory
import app.selmenix.SelmeNixViewModel
import app.selmenix.SelmeNixViewModelFactory
import app.selmenix.di.ConfigurationLambda
import app.selmenix.di.ConfigurationProviderFactory
import app.selmenix.di.SelmeNixProviders
import app.cvc.CvcRecollectionArgs
import app.cvc.CvcRecollectionState
import app.cvc.CvcRecollectionViewModel
import app.di.ModuleProviderFactory
import app.di.SheetComponentBuilder
import app.elements.ElementsSessionRepository
import app.factories.ConstantProviderFactory
import app.factories.PollingProviders
import app.functions.ArgsLambda
import app.googlepay.ApplicationProviderFactory
import app.googlepay.GooglePayKeyLambda
import app.googlepay.GooglePayLauncherArgs
import app.googlepay.GooglePayLauncherViewModel
import app.googlepay.GooglePayRepository
import app.googlepay.launcher.GooglePayLauncherFactory
import app.holder.StarterArgsHolder
import app.inject.ComponentCallback
import app.inject.ComponentProvider
import app.json.GooglePayJsonFactory
import app.lambdas.ValueLambda
import app.launcher.PaymentLauncherProviderFactory
import app.link.LinkConfigurationCoordinator
import app.link.LinkPaymentLauncher
import app.link.account.LinkStore
import app.link.ui.FactoryLambda
import app.link.ui.LinkViewModel
import app.logger.Logger
import app.logging.LoggingModule
import app.model.DirectoryServerEncryption
import app.model.PaymentIntentParams
import app.model.SetupIntentParams
import app.module.StripeModule
import app.modules.DependencyFactory
import app.networking.AnalyticsRequestFactory
import app.networking.ApiRepository
import app.paymentlauncher.ConfirmArgs
import app.paymentlauncher.KeyLambda
import app.paymentlauncher.LauncherArgs
import app.paymentlauncher.LauncherArgsSupplier
import app.paymentlauncher.PaymentIntentNextActionArgs
import app.paymentlauncher.PaymentLauncherAssistedFactory
import app.paymentlauncher.PaymentLauncherViewModel
import app.paymentlauncher.SetupIntentNextActionArgs
import app.payments.ResourcesProvider
import app.paymentsheet.ConfirmationHandler
import app.paymentsheet.IntentConfirmationInterceptor
import app.paymentsheet.LinkHandler
import app.paymentsheet.PaymentOptionsArgs
import app.paymentsheet.PaymentOptionsArgsSupplier
import app.paymentsheet.PaymentOptionsViewModel
import app.paymentsheet.PaymentSheetViewModel
import app.paymentsheet.PrefsRepository
import app.paymentsheet.StarterArgs
import app.paymentsheet.StarterArgsSupplier
import app.paymentsheet.di.PaymentOptionsComponent
import app.paymentsheet.di.PaymentSheetComponent
import app.paymentsheet.di.PaymentSheetLambdas
import app.paymentsheet.di.UiContextProviderFactory
import app.polling.PollingArgs
import app.polling.PollingArgsSupplier
import app.polling.PollingViewModel
import app.polling.data.IntentStatusPoller
import app.polling.data.PollingConfig
import app.preconditions.BuilderRequirements
import app.redirect.RedirectProviderFactory
import app.redirect.ReturnUrl
import app.repository.RepositoryProviderFactory
import app.requests.LauncherProviderFactory
import app.requests.RequestFactoryProvider
import app.requests.ResourceRepository
import app.session.SessionLoader
import app.setup.SetupModule
import app.state.SheetStateHolder
import app.tasks.BoundOperation
import app.threeds.ChallengeLogger
import app.threeds.ChallengeStatusService
import app.threeds.JwsValidator
import app.threeds.errors.ErrorReporter
import app.threeds.errors.ErrorReporterConfig
import app.threeds.security.MessageTransformer
import app.threeds.service.ImageRepository
import app.transaction.TransactionSetup
import app.util.ExtrasUtils
import app.util.InstantAppChecker
import app.wallet.WalletClient
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider as DaggerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * One factory for several view models; [kind] selects which one [create] builds from [arg].
 */
class ViewModelFactory(
    val kind: Int,
    val arg: Any,
) : ViewModelProvider.Factory {

    /**
     * Stores the array unchanged as arg under kind 11. There, the entry whose clazz equals the
     * requested model class is chosen.
     */
    constructor(initializers: Array<ViewModelInitializer<*>>) : this(11, initializers)

    /**
     * Kind 2 reads CvcRecollectionArgs straight from arg, not from a supplier, so this constructor
     * keeps the pairing consistent.
     */
    constructor(args: CvcRecollectionArgs) : this(2, args)

    /**
     * Kind 1 casts arg to BacsMandateArgs directly. Pairing any other kind with these args would
     * fail at that kind's cast.
     */
    constructor(args: BacsMandateArgs) : this(1, args)

    /**
     * Kind 5 casts arg to GooglePayLauncherArgs directly. The other kinds with no dedicated
     * constructor must be created through the primary constructor with a matching arg.
     */
    constructor(args: GooglePayLauncherArgs) : this(5, args)

    /**
     * Every branch casts arg to the type it expects, so a kind paired with the wrong arg throws
     * ClassCastException inside create. DoubleCheck providers are local to one branch, which means
     * memoization spans only a single call: two create calls on the same factory build two
     * independent graphs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The when has an else, so any kind outside 0 to 11, negative values included, falls
        // through to the LinkViewModel branch and treats arg as a Context.
        val viewModel: ViewModel = when (kind) {
            // Obtains a component builder, fills in args and a SavedStateHandle, checks the args,
            // and then builds the view model from the component's application and reporter
            // factory.
            0 -> {
                val application = ExtrasUtils.requireApplication(extras)
                val appModule = AppModule(0)
                // The builder is obtained through the provider held by ComponentHolder. Both casts
                // assume that provider yields a SheetComponentBuilder.
                val builder = (ComponentHolder(appModule, application).builderProvider as ComponentProvider)
                    .get() as SheetComponentBuilder
                // arg is a supplier that is invoked here, so the args are read at creation time on
                // every create call, not when the factory is built.
                builder.args = (arg as ArgsSupplier).invoke() as SheetArgs
                // createSavedStateHandle reads the saved-state registry owner and the view model
                // store owner from extras and throws IllegalArgumentException if either is absent.
                // Every branch that calls it shares this requirement.
                builder.savedStateHandle = extras.createSavedStateHandle()
                // The check runs only after both builder fields are assigned, so it validates the
                // args just set. Moving it earlier would check an unset value.
                BuilderRequirements.check(SheetArgs::class.java, builder.args)
                val savedStateHandle = builder.savedStateHandle
                val sheetArgs = builder.args
                // The component is read after args and savedStateHandle are assigned, so it is
                // built from those values.
                val component = builder.component
                val componentApplication = component.application as Application
                val reporterFactory = component.reporterFactory as ModuleProviderFactory
                // Arguments are positional: args, application, reporter factory, then the
                // saved-state handle.
                SheetViewModel(sheetArgs, componentApplication, reporterFactory, savedStateHandle)
            }
            // Copies four fields of the args into BacsMandateDetails. Nothing is validated or
            // transformed here, so empty strings pass through as they are.
            1 -> {
                val bacsArgs = arg as BacsMandateArgs
                val email = bacsArgs.email
                val nameOnAccount = bacsArgs.nameOnAccount
                val sortCode = bacsArgs.sortCode
                val accountNumber = bacsArgs.accountNumber
                // The order is positional (email, name on account, sort code, account number).
                // Swapping two String arguments would still compile.
                val details = BacsMandateDetails(email, nameOnAccount, sortCode, accountNumber)
                BacsMandateViewModel(details)
            }
            // Builds the initial CvcRecollectionState from the args and wraps it in the view
            // model. No extras are used, so this branch needs neither an Application nor a
            // SavedStateHandle.
            2 -> {
                val cvcArgs = arg as CvcRecollectionArgs
                val lastFour = cvcArgs.lastFour
                val cardBrand = cvcArgs.cardBrand
                val isTestMode = cvcArgs.isTestMode
                // The third position is passed as null. The other three values come straight from
                // the args.
                val state = CvcRecollectionState(lastFour, cardBrand, null, isTestMode)
                CvcRecollectionViewModel(state)
            }
            // Assembles an IntentStatusPoller over a hand-built ApiRepository. The poller and the
            // view model both run on Dispatchers.IO.
            3 -> {
                val pollingArgs = (arg as PollingArgsSupplier).invoke() as PollingArgs
                val timeLimit = pollingArgs.timeLimitInSeconds
                val clientSecret = pollingArgs.clientSecret
                // PollingConfig takes the client secret first and the time limit second, the
                // reverse of the order in which they are read above.
                val pollingConfig = PollingConfig(clientSecret, timeLimit)
                val application = ExtrasUtils.requireApplication(extras)
                // Dispatchers.IO is used directly for the poller and the view model. The
                // repository gets its context from the memoized work-context provider instead.
                val ioContext = Dispatchers.IO
                val coroutineModule = CoroutineContextModule(22)
                val loggingModule = LoggingModule(22)
                // Wrapping in DoubleCheck.provider memoizes the first get(), so the work context
                // handed to the repository and to the executor is one instance.
                val workContextProvider = DoubleCheck.provider(ModuleProviderFactory(15, coroutineModule))
                val enableLoggingFactory = PollingProviders.enableLoggingFactory
                // The logger provider is memoized the same way, so the executor and the repository
                // receive the same Logger.
                val loggerProvider = DoubleCheck.provider(DependencyFactory(loggingModule, enableLoggingFactory, 7))
                // InstanceFactory wraps the already resolved Application so that provider-based
                // factories can take it as an input.
                val applicationFactory = InstanceFactory.create(application)
                val paymentConfigFactory = ContextProviderFactory(applicationFactory, 3)
                // Passed unresolved to the poller, which therefore resolves the payment
                // configuration itself on demand instead of receiving a value now.
                val paymentConfigProviderFactory = ModuleProviderFactory(1, paymentConfigFactory)
                val savedStateHandle = extras.createSavedStateHandle()
                // The repository and the request factory each get their own ApplicationKeyLambda,
                // built with identical arguments.
                val publishableKeyLambda = ApplicationKeyLambda(application, 1)
                val workContext = workContextProvider.get() as CoroutineContext
                // An empty product-usage set is passed to both the request factory and the
                // repository.
                val productUsage = emptySet<String>()
                val requestKeyLambda = ApplicationKeyLambda(application, 1)
                val requestFactory = AnalyticsRequestFactory(application, requestKeyLambda, productUsage)
                val executorLogger = loggerProvider.get() as Logger
                val executorContext = workContextProvider.get() as CoroutineContext
                val requestExecutor = AnalyticsRequestExecutor(executorLogger, executorContext)
                val repositoryLogger = loggerProvider.get() as Logger
                // ApiRepository takes seven positional arguments. The same order is repeated in
                // every branch that builds one, so all of these sites must change together.
                val apiRepository = ApiRepository(
                    application,
                    publishableKeyLambda,
                    workContext,
                    productUsage,
                    requestFactory,
                    requestExecutor,
                    repositoryLogger,
                )
                // The poller receives the resolved repository but the unresolved configuration
                // factory, plus the IO context used for polling.
                val poller = IntentStatusPoller(apiRepository, paymentConfigProviderFactory, pollingConfig, ioContext)
                val timeModule = LoggingModule(3)
                // The view model receives the original args alongside the poller built from them,
                // and the handle created from extras.
                PollingViewModel(pollingArgs, poller, timeModule, ioContext, savedStateHandle)
            }
            // Builds the whole customer-sheet graph as unresolved factories. No dependency is
            // instantiated until the final get(), which pulls everything needed for
            // SelmeNixViewModel in one pass.
            4 -> {
                val application = ExtrasUtils.requireApplication(extras)
                // Unlike the supplier-based branches, arg must be a SelmeNixArgs instance
                // itself.
                val sheetArgs = arg as SelmeNixArgs
                val configuration = sheetArgs.configuration
                // Resolved eagerly and wrapped as an instance factory further down, so every
                // consumer in this graph shares this one handle.
                val savedStateHandle = extras.createSavedStateHandle()
                val stripeModule = StripeModule()
                val applicationFactory = InstanceFactory.create(application)
                val paymentConfigFactory = ContextProviderFactory(applicationFactory, 4)
                val paymentConfigProviderFactory = ModuleProviderFactory(3, paymentConfigFactory)
                // Derives the publishable-key lambda factory from the payment-config factory, so
                // the key is read from whatever configuration that factory yields.
                val publishableKeyLambdaFactory = ModuleProviderFactory(2, paymentConfigProviderFactory)
                val resourcesFactory = ContextProviderFactory(applicationFactory, 5)
                val configurationFactory = InstanceFactory.create(configuration)
                val enableLoggingFactory = SelmeNixProviders.enableLoggingFactory
                // A constant provider stands in as the logger factory for both the executor and
                // the repository.
                val loggerFactory = ConstantProviderFactory(4)
                val contextFactory = ConfigurationProviderFactory(applicationFactory, 0)
                // The publishable key and the stripe account id both come from
                // paymentConfigFactory, through the same ConfigurationProviderFactory with
                // different selectors.
                val publishableKeyFactory = ConfigurationProviderFactory(paymentConfigFactory, 1)
                val productUsageFactory = SelmeNixProviders.productUsageFactory
                // The casts select the constructor shape that takes two javax Providers followed
                // by a Dagger Provider. The later call with a different parameter order relies on
                // the same mechanism.
                val requestFactoryProvider = RequestFactoryProvider(
                    contextFactory as Provider<*>,
                    publishableKeyFactory as Provider<*>,
                    productUsageFactory as DaggerProvider<*>,
                )
                val workContextFactory = SelmeNixProviders.workContextFactory
                // One executor factory feeds the repository, the analytics factory and the event
                // reporter factory, so they all share the same logger and work-context inputs.
                val executorFactory = ExecutorProviderFactory(loggerFactory, workContextFactory, 0)
                // Takes the same inputs in the same order as the repository factories in kinds 7
                // and 8, with the same trailing selector 2.
                val repositoryFactory = RepositoryProviderFactory(
                    contextFactory,
                    publishableKeyFactory,
                    workContextFactory,
                    productUsageFactory,
                    requestFactoryProvider,
                    executorFactory,
                    loggerFactory,
                    2,
                )
                val paymentConfigurationFactory = LinkedProviderFactory(applicationFactory, paymentConfigFactory, 1)
                // Combines the executor and payment-configuration factories. It is passed to the
                // view model as the analytics dependency.
                val analyticsFactory = DependencyFactory(executorFactory, paymentConfigurationFactory, 0)
                val savedStateHandleFactory = InstanceFactory.create(savedStateHandle)
                val paymentLauncherProviderFactory =
                    PaymentLauncherProviderFactory(enableLoggingFactory, 27, productUsageFactory)
                // The assisted factory is built once here and wrapped, so every get() on this
                // instance factory returns that same object.
                val paymentLauncherFactory =
                    InstanceFactory.create(PaymentLauncherAssistedFactory(paymentLauncherProviderFactory))
                val statusBarColor = sheetArgs.statusBarColor
                // createNullable is needed because the status bar color may be null, and
                // InstanceFactory.create rejects a null instance.
                val statusBarColorFactory = InstanceFactory.createNullable(statusBarColor)
                val stripeAccountIdFactory = ConfigurationProviderFactory(paymentConfigFactory, 2)
                val uiContextFactory = SelmeNixProviders.uiContextFactory
                // The integer selector 5 distinguishes this SelmeNixDependencyFactory from
                // the one below, which uses 0 with different inputs.
                val intentRepositoryFactory = SelmeNixDependencyFactory(
                    repositoryFactory as Provider<*>,
                    uiContextFactory as Provider<*>,
                    publishableKeyFactory as Provider<*>,
                    stripeAccountIdFactory as Provider<*>,
                    5,
                )
                // This event reporter factory is shared by the launcher factory and the customer
                // data factory, so both report through the same configuration and executor.
                val eventReporterFactory = LinkedProviderFactory(paymentConfigurationFactory, executorFactory, 2)
                // Brings together the handle, configuration, payment launcher, status bar color,
                // intent repository and event reporter for the launcher used inside the sheet.
                val launcherFactory = LauncherProviderFactory(
                    savedStateHandleFactory,
                    paymentConfigFactory,
                    paymentLauncherFactory,
                    statusBarColorFactory,
                    intentRepositoryFactory,
                    eventReporterFactory,
                    1,
                )
                val googlePayFactory = ExecutorProviderFactory(stripeModule, contextFactory, loggerFactory)
                // A second RequestFactoryProvider with a different input list. Here the first
                // argument is the Dagger Provider, which selects a different constructor from the
                // earlier call.
                val customerRequestFactory = RequestFactoryProvider(
                    repositoryFactory as DaggerProvider<*>,
                    paymentConfigFactory as Provider<*>,
                    workContextFactory as Provider<*>,
                )
                val customerDataFactory = SelmeNixDependencyFactory(
                    paymentConfigProviderFactory as Provider<*>,
                    googlePayFactory as Provider<*>,
                    customerRequestFactory as Provider<*>,
                    eventReporterFactory as Provider<*>,
                    0,
                )
                // The only resolution point in this branch. DoubleCheck wraps the factory, and the
                // single get() constructs the view model together with every dependency it
                // reaches.
                val selmeNixViewModel = DoubleCheck.provider(
                    SelmeNixViewModelFactory(
                        applicationFactory,
                        publishableKeyLambdaFactory,
                        paymentConfigFactory,
                        resourcesFactory,
                        configurationFactory,
                        loggerFactory,
                        repositoryFactory,
                        analyticsFactory,
                        paymentConfigProviderFactory,
                        launcherFactory,
                        customerDataFactory,
                        eventReporterFactory,
                        0,
                    )
                ).get() as SelmeNixViewModel
                selmeNixViewModel
            }
            // Resolves the wallet client, the JSON factory and the repository from memoized
            // providers, then builds an ApiRepository by hand for GooglePayLauncherViewModel.
            5 -> {
                val application = ExtrasUtils.requireApplication(extras)
                val savedStateHandle = extras.createSavedStateHandle()
                // The two lambdas are built from the same Application. Selector 0 is used as the
                // publishable key and selector 1 as the account id.
                val publishableKeyLambda = GooglePayKeyLambda(application, 0)
                val stripeAccountIdLambda = GooglePayKeyLambda(application, 1)
                // This branch always uses a one-element product-usage set naming the launcher.
                val productUsage = setOf("GooglePayPaymentMethodLauncher")
                val launcherArgs = arg as GooglePayLauncherArgs
                val config = launcherArgs.config
                val coroutineModule = CoroutineContextModule(22)
                val loggingModule = LoggingModule(22)
                // Logging is always off in this branch, whatever the args contain.
                val enableLogging = false
                val configFactory = InstanceFactory.create(config)
                val applicationFactory = InstanceFactory.create(application)
                // The environment provider is memoized, so the wallet client dependency sees a
                // single environment value.
                val environmentProvider = DoubleCheck.provider(ContextProviderFactory(applicationFactory, 2))
                // The wallet client depends on both the config and the environment. It is resolved
                // first, before the repository is assembled.
                val walletClientProvider = DoubleCheck.provider(DependencyFactory(configFactory, environmentProvider, 1))
                val workContextProvider = DoubleCheck.provider(ModuleProviderFactory(15, coroutineModule))
                val enableLoggingFactory = InstanceFactory.create(enableLogging)
                val loggerProvider = DoubleCheck.provider(DependencyFactory(loggingModule, enableLoggingFactory, 7))
                val publishableKeyFactory = InstanceFactory.create(publishableKeyLambda)
                val stripeAccountIdFactory = InstanceFactory.create(stripeAccountIdLambda)
                // The casts select the JsonFactoryProvider constructor that takes a Dagger
                // Provider first. Memoization means one JSON factory per create call.
                val jsonFactoryProvider = DoubleCheck.provider(
                    JsonFactoryProvider(
                        publishableKeyFactory as DaggerProvider<*>,
                        stripeAccountIdFactory as Provider<*>,
                        configFactory as Provider<*>,
                        5,
                    )
                )
                // The repository provider takes the application, the config and the memoized
                // logger provider, so it logs through the same disabled logger.
                val repositoryProvider = DoubleCheck.provider(
                    ApplicationProviderFactory(applicationFactory, configFactory, loggerProvider, 0)
                )
                val walletClient = walletClientProvider.get() as WalletClient
                // Built from the raw lambdas rather than their instance factories, so it reads the
                // same key sources as the JSON factory.
                val requestOptionsFactory = RequestOptionsFactory(publishableKeyLambda, stripeAccountIdLambda)
                val workContext = workContextProvider.get() as CoroutineContext
                val requestFactory = AnalyticsRequestFactory(application, publishableKeyLambda, productUsage)
                val executorLogger = loggerProvider.get() as Logger
                // Returns the same memoized context as workContext above, so the repository and
                // its executor run on one context.
                val executorContext = workContextProvider.get() as CoroutineContext
                val requestExecutor = AnalyticsRequestExecutor(executorLogger, executorContext)
                val repositoryLogger = loggerProvider.get() as Logger
                val apiRepository = ApiRepository(
                    application,
                    publishableKeyLambda,
                    workContext,
                    productUsage,
                    requestFactory,
                    requestExecutor,
                    repositoryLogger,
                )
                val jsonFactory = jsonFactoryProvider.get() as GooglePayJsonFactory
                val googlePayRepository = repositoryProvider.get() as GooglePayRepository
                // The launcher args are passed along with objects derived from their config, so
                // the config influences both the wallet client and the JSON factory.
                GooglePayLauncherViewModel(
                    walletClient,
                    requestOptionsFactory,
                    launcherArgs,
                    apiRepository,
                    jsonFactory,
                    googlePayRepository,
                    savedStateHandle,
                )
            }
            // Sets up a CheckoutComponentBuilder, draws three repository-backed collaborators from
            // it, and hands them to CheckoutViewModel with a fresh result flow.
            6 -> {
                val application = ExtrasUtils.requireApplication(extras)
                val savedStateHandle = extras.createSavedStateHandle()
                // A MutableSharedFlow created with default settings has no replay and no buffer.
                // Values emitted while nothing collects are dropped.
                val resultFlow = MutableSharedFlow<Any>()
                // The supplier is invoked here, so the checkout args reflect the state at creation
                // time.
                val checkoutArgs = (arg as CheckoutArgsSupplier).invoke() as CheckoutArgs
                val coroutineModule = CoroutineContextModule(22)
                val loggingModule = LoggingModule(22)
                // Every builder field must be assigned before apiRepository() is called, because
                // the repositories are built from the builder's current values.
                val componentBuilder = CheckoutComponentBuilder()
                componentBuilder.args = checkoutArgs
                componentBuilder.application = application
                // The work context is memoized, so every repository obtained from this builder
                // sees one context instance.
                componentBuilder.workContextProvider =
                    DoubleCheck.provider(ModuleProviderFactory(15, coroutineModule))
                val enableLoggingFactory = CheckoutProviders.enableLoggingFactory
                componentBuilder.loggerProvider =
                    DoubleCheck.provider(DependencyFactory(loggingModule, enableLoggingFactory, 7))
                // Each consumer takes its own apiRepository() result: one for the session loader,
                // one for the checkout repository and one for the bound operation.
                val loaderRepository = componentBuilder.apiRepository()
                val sessionLoader = SessionLoader(loaderRepository)
                val checkoutApiRepository = componentBuilder.apiRepository()
                val checkoutRepository = CheckoutRepository(checkoutApiRepository)
                val operationRepository = componentBuilder.apiRepository()
                val operation = BoundOperation(22, operationRepository)
                // The logger comes from the memoized provider set on the builder, so it matches
                // the logger the repositories received.
                val logger = (componentBuilder.loggerProvider as DaggerProvider<*>).get() as Logger
                // Arguments are positional, and the result flow created above is passed in second
                // place.
                CheckoutViewModel(checkoutArgs, resultFlow, sessionLoader, checkoutRepository, operation, savedStateHandle, logger)
            }
            // Builds the network pieces, then parses certificates from the args and fills a
            // TransactionSetup before constructing ChallengeViewModel.
            7 -> {
                val challengeArgs = (arg as ChallengeArgsSupplier).invoke() as ChallengeArgs
                val application = ExtrasUtils.requireApplication(extras)
                val savedStateHandle = extras.createSavedStateHandle()
                // This flag controls both the logger provider and the choice between the REAL and
                // NOOP challenge loggers further down.
                val enableLogging = challengeArgs.enableLogging
                val publishableKeyLambda = ArgsLambda(28, challengeArgs)
                val productUsage = challengeArgs.productUsage
                // The instant-app status is evaluated once, when the view model is created, and
                // passed in as a fixed Boolean.
                val isInstantApp = InstantAppChecker.isInstantApp(application)
                val coroutineModule = CoroutineContextModule(22)
                val loggingModule = LoggingModule(22)
                val workContextProvider = DoubleCheck.provider(ModuleProviderFactory(15, coroutineModule))
                val enableLoggingFactory = InstanceFactory.create(enableLogging)
                val loggerProvider = DoubleCheck.provider(DependencyFactory(loggingModule, enableLoggingFactory, 7))
                val applicationFactory = InstanceFactory.create(application)
                // The image repository provider receives the logging flag and the memoized work
                // context, and is memoized itself.
                val imageRepositoryProvider = DoubleCheck.provider(
                    ApplicationProviderFactory(applicationFactory, enableLoggingFactory, workContextProvider, 1)
                )
                val challengeServiceProvider = DoubleCheck.provider(ChallengeProviders.challengeServiceFactory)
                val publishableKeyFactory = InstanceFactory.create(publishableKeyLambda)
                val productUsageFactory = InstanceFactory.create(productUsage)
                // Applies the same constructor selection through casts as the request factory
                // providers in kinds 4 and 8.
                val requestFactoryProvider = RequestFactoryProvider(
                    applicationFactory as Provider<*>,
                    publishableKeyFactory as Provider<*>,
                    productUsageFactory as DaggerProvider<*>,
                )
                val executorFactory = ExecutorProviderFactory(loggerProvider, workContextProvider, 0)
                val repositoryFactory = RepositoryProviderFactory(
                    applicationFactory,
                    publishableKeyFactory,
                    workContextProvider,
                    productUsageFactory,
                    requestFactoryProvider,
                    executorFactory,
                    loggerProvider,
                    2,
                )
                val defaultProvider = DoubleCheck.provider(DefaultProviders.instance)
                // This LauncherProviderFactory overload takes six providers with no trailing
                // selector. The result is memoized, so one ChallengeRepository is produced per
                // call.
                val challengeRepositoryProvider = DoubleCheck.provider(
                    LauncherProviderFactory(
                        repositoryFactory,
                        executorFactory,
                        requestFactoryProvider,
                        defaultProvider,
                        loggerProvider,
                        workContextProvider,
                    )
                )
                // From here the repository is also built directly from resolved values, in
                // parallel with the provider-based repository factory above.
                val repositoryContext = workContextProvider.get() as CoroutineContext
                val repositoryRequestFactory = AnalyticsRequestFactory(application, publishableKeyLambda, productUsage)
                val executorLogger = loggerProvider.get() as Logger
                val executorContext = workContextProvider.get() as CoroutineContext
                val repositoryExecutor = AnalyticsRequestExecutor(executorLogger, executorContext)
                val repositoryLogger = loggerProvider.get() as Logger
                val apiRepository = ApiRepository(
                    application,
                    publishableKeyLambda,
                    repositoryContext,
                    productUsage,
                    repositoryRequestFactory,
                    repositoryExecutor,
                    repositoryLogger,
                )
                // A second executor and request factory, separate from those inside the
                // repository, are created for the view model's own use.
                val requestLogger = loggerProvider.get() as Logger
                val requestContext = workContextProvider.get() as CoroutineContext
                val requestExecutor = AnalyticsRequestExecutor(requestLogger, requestContext)
                val requestFactory = AnalyticsRequestFactory(application, publishableKeyLambda, productUsage)
                val imageRepository = imageRepositoryProvider.get() as ImageRepository
                val challengeService = challengeServiceProvider.get() as ChallengeStatusService
                val challengeRepository = challengeRepositoryProvider.get() as ChallengeRepository
                val workContext = workContextProvider.get() as CoroutineContext
                // Live mode is taken from the intent and passed to both the JWS validator and the
                // message transformer.
                val isLiveMode = challengeArgs.stripeIntent.isLiveMode()
                val uiCustomization = challengeArgs.config.uiCustomization.uiCustomization
                val sdkData = challengeArgs.sdkData
                val encryptionData = sdkData.directoryServerEncryption
                val directoryServerId = encryptionData.directoryServerId
                val rootCertsData = encryptionData.rootCertsData
                val dsCertificateData = encryptionData.dsCertificateData
                // The certificate text is UTF-8 encoded and parsed as X.509. A malformed
                // certificate throws CertificateException, which propagates out of create.
                val dsCertificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(ByteArrayInputStream(dsCertificateData.toByteArray(Charsets.UTF_8))) as X509Certificate
                // Only the public key of the directory-server certificate is kept. The certificate
                // object itself is not stored.
                val publicKey = dsCertificate.publicKey
                // Each root certificate is parsed the same way with a new CertificateFactory per
                // entry. An empty list yields an empty rootCerts list, and any bad entry aborts
                // the whole create call.
                val rootCerts = rootCertsData.map { rootCertData ->
                    CertificateFactory.getInstance("X.509")
                        .generateCertificate(ByteArrayInputStream(rootCertData.toByteArray(Charsets.UTF_8))) as X509Certificate
                }
                val keyId = encryptionData.keyId
                // The directory-server id, public key, parsed roots and key id are packed into one
                // DirectoryServerEncryption.
                val directoryServerEncryption = DirectoryServerEncryption(directoryServerId, publicKey, rootCerts, keyId)
                // The roots are read back from the object just built, and these are the roots that
                // the JWS validator checks against.
                val trustedRootCerts = directoryServerEncryption.rootCerts
                val sdkTransactionId = challengeArgs.sdkTransactionId
                // For example, args with enableLogging false select ChallengeLogger.NOOP. The
                // error reporter and the transaction setup then both log nowhere.
                val challengeLogger = if (enableLogging) {
                    ChallengeLogger.REAL
                } else {
                    ChallengeLogger.NOOP
                }
                val errorReporterConfig = ErrorReporterConfig(sdkTransactionId)
                // One error reporter is shared by the JWS validator, the key pair generator, the
                // AReq params factory and the transaction setup.
                val errorReporter = ErrorReporter(application, errorReporterConfig, workContext, challengeLogger)
                val jwsValidator = JwsValidator(isLiveMode, trustedRootCerts, errorReporter)
                val messageTransformer = MessageTransformer(isLiveMode)
                val keyPairGenerator = BoundOperation(11, errorReporter)
                val areqParamsFactory = ReporterBinding(errorReporter, 14, workContext)
                val deviceDataFactory = DeviceDataFactory(workContext)
                // TransactionSetup is filled by field assignment. All nine fields are set before
                // it is handed to the view model, and any field left unset would reach
                // ChallengeViewModel unassigned.
                val transactionSetup = TransactionSetup()
                transactionSetup.sdkTransactionId = sdkTransactionId
                transactionSetup.jwsValidator = jwsValidator
                transactionSetup.messageTransformer = messageTransformer
                transactionSetup.keyPairGenerator = keyPairGenerator
                transactionSetup.areqParamsFactory = areqParamsFactory
                transactionSetup.deviceDataFactory = deviceDataFactory
                transactionSetup.uiCustomization = uiCustomization
                transactionSetup.errorReporter = errorReporter
                transactionSetup.logger = challengeLogger
                val viewModelContext = workContextProvider.get() as CoroutineContext
                // Takes the args, the hand-built repository, the second executor and request
                // factory, the resolved providers, the setup, a context, the handle and the
                // instant-app flag, in that order.
                ChallengeViewModel(
                    challengeArgs,
                    apiRepository,
                    requestExecutor,
                    requestFactory,
                    imageRepository,
                    challengeService,
                    challengeRepository,
                    transactionSetup,
                    viewModelContext,
                    savedStateHandle,
                    isInstantApp,
                )
            }
            // Wires the authenticator registry, the return URL sources and two lazily built intent
            // processors, then decides between payment and setup intents.
            8 -> {
                val launcherArgs = (arg as LauncherArgsSupplier).invoke() as LauncherArgs
                val application = ExtrasUtils.requireApplication(extras)
                val savedStateHandle = extras.createSavedStateHandle()
                val enableLogging = launcherArgs.enableLogging
                // Both lambdas read from the launcher args. Selector 0 serves as the publishable
                // key and selector 1 as the account id.
                val publishableKeyLambda = KeyLambda(launcherArgs, 0)
                val stripeAccountIdLambda = KeyLambda(launcherArgs, 1)
                val productUsage = launcherArgs.productUsage
                val includePaymentSheetNextHandlers = launcherArgs.includePaymentSheetNextHandlers
                val stripeModule = StripeModule()
                val coroutineModule = CoroutineContextModule(22)
                val loggingModule = LoggingModule(22)
                val workContextProvider = DoubleCheck.provider(ModuleProviderFactory(15, coroutineModule))
                val enableLoggingFactory = InstanceFactory.create(enableLogging)
                val loggerProvider = DoubleCheck.provider(DependencyFactory(loggingModule, enableLoggingFactory, 7))
                val applicationFactory = InstanceFactory.create(application)
                // The UI context provider is separate from the work-context provider, so the view
                // model's UI context can differ from the repository context.
                val uiContextProvider = DoubleCheck.provider(UiContextProviderFactory(coroutineModule))
                // A memoized map of return URLs. It is read once, below, as a Map of String to
                // String.
                val returnUrlMapProvider = DoubleCheck.provider(ModuleProviderFactory(12, stripeModule))
                val publishableKeyFactory = InstanceFactory.create(publishableKeyLambda)
                val productUsageFactory = InstanceFactory.create(productUsage)
                val requestFactoryProvider = RequestFactoryProvider(
                    applicationFactory as Provider<*>,
                    publishableKeyFactory as Provider<*>,
                    productUsageFactory as DaggerProvider<*>,
                )
                // Selector 15 here gives the return-URL factory used by the registry. Selector 14,
                // below, gives the default return URL passed to the view model.
                val returnUrlFactory = ContextProviderFactory(stripeModule, applicationFactory, 15)
                val includeNextHandlersFactory = InstanceFactory.create(includePaymentSheetNextHandlers)
                // The registry receives eleven inputs, including both coroutine contexts and the
                // flag for payment-sheet next-action handlers. Memoization yields one registry per
                // create call.
                val registryProvider = DoubleCheck.provider(
                    AuthenticatorRegistryFactory(
                        stripeModule,
                        applicationFactory,
                        enableLoggingFactory,
                        workContextProvider,
                        uiContextProvider,
                        returnUrlMapProvider,
                        requestFactoryProvider,
                        publishableKeyFactory,
                        productUsageFactory,
                        returnUrlFactory,
                        includeNextHandlersFactory,
                    )
                )
                val defaultReturnUrlProvider = DoubleCheck.provider(ContextProviderFactory(stripeModule, applicationFactory, 14))
                val stripeAccountIdFactory = InstanceFactory.create(stripeAccountIdLambda)
                val executorFactory = ExecutorProviderFactory(loggerProvider, workContextProvider, 0)
                val repositoryFactory = RepositoryProviderFactory(
                    applicationFactory,
                    publishableKeyFactory,
                    workContextProvider,
                    productUsageFactory,
                    requestFactoryProvider,
                    executorFactory,
                    loggerProvider,
                    2,
                )
                // The two redirect processor providers differ only in their trailing selector, 0
                // here and 1 below.
                val paymentIntentProcessorProvider = DoubleCheck.provider(
                    RedirectProviderFactory(applicationFactory, publishableKeyFactory, repositoryFactory, loggerProvider, workContextProvider, 0)
                )
                val setupIntentProcessorProvider = DoubleCheck.provider(
                    RedirectProviderFactory(applicationFactory, publishableKeyFactory, repositoryFactory, loggerProvider, workContextProvider, 1)
                )
                // Both whens have no else, so every LauncherArgs subtype and both params subtypes
                // must be listed. For example, ConfirmArgs carrying SetupIntentParams gives false,
                // and PaymentIntentNextActionArgs gives true.
                val isPaymentIntent = when (launcherArgs) {
                    is ConfirmArgs -> when (launcherArgs.confirmParams) {
                        is PaymentIntentParams -> true
                        is SetupIntentParams -> false
                    }
                    is PaymentIntentNextActionArgs -> true
                    is SetupIntentNextActionArgs -> false
                }
                // Combines the publishable-key and account-id factories into the request options
                // passed to the view model.
                val requestOptionsFactory = LinkedProviderFactory(publishableKeyFactory, stripeAccountIdFactory, 0)
                val repositoryContext = workContextProvider.get() as CoroutineContext
                val repositoryRequestFactory = AnalyticsRequestFactory(application, publishableKeyLambda, productUsage)
                val executorLogger = loggerProvider.get() as Logger
                val executorContext = workContextProvider.get() as CoroutineContext
                val repositoryExecutor = AnalyticsRequestExecutor(executorLogger, executorContext)
                val repositoryLogger = loggerProvider.get() as Logger
                val apiRepository = ApiRepository(
                    application,
                    publishableKeyLambda,
                    repositoryContext,
                    productUsage,
                    repositoryRequestFactory,
                    repositoryExecutor,
                    repositoryLogger,
                )
                val authenticatorRegistry = registryProvider.get() as AuthenticatorRegistry
                val defaultReturnUrl = defaultReturnUrlProvider.get() as ReturnUrl
                // The unchecked cast assumes the memoized provider yields a Map of String to
                // String.
                val returnUrlMap = returnUrlMapProvider.get() as Map<String, String>
                // DoubleCheck.lazy builds on the first get() and caches the result. Neither
                // processor is constructed until the view model asks for it.
                val paymentIntentProcessor = DoubleCheck.lazy(paymentIntentProcessorProvider)
                val setupIntentProcessor = DoubleCheck.lazy(setupIntentProcessorProvider)
                val requestLogger = loggerProvider.get() as Logger
                val requestContext = workContextProvider.get() as CoroutineContext
                val requestExecutor = AnalyticsRequestExecutor(requestLogger, requestContext)
                val requestFactory = AnalyticsRequestFactory(application, publishableKeyLambda, productUsage)
                val uiContext = uiContextProvider.get() as CoroutineContext
                val isInstantApp = InstantAppChecker.isInstantApp(application)
                // The first argument is the flag decided above, and the remaining dependencies
                // follow in positional order.
                PaymentLauncherViewModel(
                    isPaymentIntent,
                    apiRepository,
                    authenticatorRegistry,
                    defaultReturnUrl,
                    requestOptionsFactory,
                    returnUrlMap,
                    paymentIntentProcessor,
                    setupIntentProcessor,
                    requestExecutor,
                    requestFactory,
                    uiContext,
                    savedStateHandle,
                    isInstantApp,
                )
            }
            // Builds a PaymentOptionsComponent from three modules and draws from it the
            // repositories, context, Link pieces and sheet state passed to
            // PaymentOptionsViewModel.
            9 -> {
                val application = ExtrasUtils.requireApplication(extras)
                val savedStateHandle = extras.createSavedStateHandle()
                // The supplier is invoked once, and its product usage is what the component is
                // built with.
                val optionsArgs = (arg as PaymentOptionsArgsSupplier).invoke() as PaymentOptionsArgs
                val productUsage = optionsArgs.productUsage
                val setupModule = SetupModule()
                val coroutineModule = CoroutineContextModule(22)
                val loggingModule = LoggingModule(22)
                // Every provider read below comes from this one component, so objects it memoizes
                // are shared between the handler and the view model.
                val component = PaymentOptionsComponent(setupModule, coroutineModule, loggingModule, application, productUsage)
                // LinkHandler and the view model each receive a coordinator from this same
                // provider.
                val coordinatorProvider = component.linkConfigurationCoordinatorProvider
                val customerRepository = component.customerRepositoryProvider.get() as CustomerRepository
                val resourceRepository = component.resourceRepositoryProvider.get() as ResourceRepository
                val workContext = component.workContextProvider.get() as CoroutineContext
                val linkLauncher = component.linkLauncherProvider.get() as LinkPaymentLauncher
                val handlerCoordinator = coordinatorProvider.get() as LinkConfigurationCoordinator
                val linkStore = component.linkStoreProvider.get() as LinkStore
                // The handler gets a callback bound to this component with selector 1. Kind 10
                // binds its component with selector 2.
                val componentCallback = ComponentCallback(1, component)
                val linkHandler = LinkHandler(linkLauncher, handlerCoordinator, savedStateHandle, linkStore, componentCallback)
                val coordinator = coordinatorProvider.get() as LinkConfigurationCoordinator
                val sheetStateHolder = component.sheetStateProvider.get() as SheetStateHolder
                PaymentOptionsViewModel(
                    optionsArgs,
                    customerRepository,
                    resourceRepository,
                    workContext,
                    application,
                    savedStateHandle,
                    linkHandler,
                    coordinator,
                    sheetStateHolder,
                )
            }
            // Builds a PaymentSheetComponent, then assembles a confirmation handler, a repository,
            // Link support and two event reporters by hand for PaymentSheetViewModel.
            10 -> {
                val application = ExtrasUtils.requireApplication(extras)
                val savedStateHandle = extras.createSavedStateHandle()
                val stripeModule = StripeModule()
                val coroutineModule = CoroutineContextModule(22)
                val loggingModule = LoggingModule(22)
                val component = PaymentSheetComponent(stripeModule, coroutineModule, loggingModule, application)
                val coordinatorProvider = component.linkConfigurationCoordinatorProvider
                val productUsageProvider = component.productUsageProvider
                val loggerProvider = component.loggerProvider
                val paymentConfiguration = component.paymentConfigurationProvider
                val workContextProvider = component.workContextProvider
                val starterArgs = (arg as StarterArgsSupplier).invoke() as StarterArgs
                // The holder is filled before the ValueLambda that reads it is built, so the
                // confirmation handler sees these starter args.
                val argsHolder = StarterArgsHolder()
                argsHolder.args = starterArgs
                val contextFactory = component.contextFactory
                val executorFactory = component.executorFactory
                val requestFactoryProvider = component.requestFactoryProvider
                val analyticsExecutorFactory = component.analyticsExecutorFactory
                // The Google Pay launcher component is assembled from four of the sheet
                // component's factories, so it shares their context, executor and request inputs.
                val googlePayComponent = ComponentHolder(contextFactory, executorFactory, requestFactoryProvider, analyticsExecutorFactory)
                val googlePayLauncherFactoryInstance = InstanceFactory.create(GooglePayLauncherFactory(googlePayComponent))
                val enableLoggingProvider = component.enableLoggingProvider
                val paymentLauncherProviderFactory =
                    PaymentLauncherProviderFactory(enableLoggingProvider, 27, productUsageProvider)
                // Built with the same launcher provider selector, 27, as the customer-sheet
                // branch, using this component's logging and product-usage providers.
                val paymentLauncherFactoryInstance =
                    InstanceFactory.create(PaymentLauncherAssistedFactory(paymentLauncherProviderFactory))
                val customerRepository = component.customerRepositoryProvider.get() as CustomerRepository
                val elementsSessionRepository =
                    component.elementsSessionRepositoryProvider.get() as ElementsSessionRepository
                val resourceRepository = component.resourceRepositoryProvider.get() as ResourceRepository
                val prefsContext = workContextProvider.get() as CoroutineContext
                val customer = starterArgs.config.customer
                // With no customer configured, customerId is null and the prefs repository is
                // created with a null id.
                val customerId = if (customer != null) customer.id else null
                val prefsRepository = PrefsRepository(application, customerId, prefsContext)
                val logger = loggerProvider.get() as Logger
                val workContext = workContextProvider.get() as CoroutineContext
                val linkLauncher = component.linkLauncherProvider.get() as LinkPaymentLauncher
                val handlerCoordinator = coordinatorProvider.get() as LinkConfigurationCoordinator
                val linkStore = component.linkStoreProvider.get() as LinkStore
                val componentCallback = ComponentCallback(2, component)
                val linkHandler = LinkHandler(linkLauncher, handlerCoordinator, savedStateHandle, linkStore, componentCallback)
                val coordinator = coordinatorProvider.get() as LinkConfigurationCoordinator
                val paymentConfigurationProvider = component.paymentConfigurationProvider
                val bacsMandateLauncherFactory =
                    component.bacsMandateLauncherFactoryProvider.get() as BacsMandateLauncherFactory
                val googlePayPaymentMethodLauncherFactory = googlePayLauncherFactoryInstance.get()
                val stripePaymentLauncherAssistedFactory = paymentLauncherFactoryInstance.get()
                // The publishable-key lambda is created three times from the same configuration
                // provider: for the repository, for its request factory, and for the interceptor.
                val repositoryKeyLambda = PaymentSheetLambdas.publishableKey(paymentConfiguration)
                val repositoryContext = workContextProvider.get() as CoroutineContext
                // An unchecked cast: the provider is assumed to yield a Set of String.
                val repositoryProductUsage = productUsageProvider.get() as Set<String>
                val requestKeyLambda = PaymentSheetLambdas.publishableKey(paymentConfiguration)
                val requestProductUsage = productUsageProvider.get() as Set<String>
                val repositoryRequestFactory = AnalyticsRequestFactory(application, requestKeyLambda, requestProductUsage)
                val executorLogger = loggerProvider.get() as Logger
                val executorContext = workContextProvider.get() as CoroutineContext
                val repositoryExecutor = AnalyticsRequestExecutor(executorLogger, executorContext)
                val repositoryLogger = loggerProvider.get() as Logger
                val apiRepository = ApiRepository(
                    application,
                    repositoryKeyLambda,
                    repositoryContext,
                    repositoryProductUsage,
                    repositoryRequestFactory,
                    repositoryExecutor,
                    repositoryLogger,
                )
                // The flow-controller flag comes from the component and is fixed for the lifetime
                // of the interceptor.
                val isFlowController = component.isFlowControllerProvider.get() as Boolean
                val interceptorKeyLambda = PaymentSheetLambdas.publishableKey(paymentConfiguration)
                val stripeAccountIdLambda = ConfigurationLambda(paymentConfiguration, 2)
                // The interceptor uses the repository built just above, together with key and
                // account-id lambdas read from the same configuration.
                val confirmationInterceptor =
                    IntentConfirmationInterceptor(apiRepository, isFlowController, interceptorKeyLambda, stripeAccountIdLambda)
                val handlerLogger = loggerProvider.get() as Logger
                val handlerContext = workContextProvider.get() as CoroutineContext
                val handlerExecutor = AnalyticsRequestExecutor(handlerLogger, handlerContext)
                // The confirmation handler gets its own executor and request factory, separate
                // from those behind the view model's event reporter below.
                val handlerRequestFactory = DependencyFactory.createRequestFactory(application, paymentConfiguration)
                val handlerEventReporter = EventReporter(handlerExecutor, handlerRequestFactory)
                val resourcesProvider = ResourcesProvider(application)
                val argsLambda = ValueLambda(28, argsHolder)
                // Arguments are positional: interceptor, configuration provider, three launcher
                // factories, handle, args lambda, event reporter and resources.
                val confirmationHandler = ConfirmationHandler(
                    confirmationInterceptor,
                    paymentConfigurationProvider,
                    bacsMandateLauncherFactory,
                    stripePaymentLauncherAssistedFactory,
                    googlePayPaymentMethodLauncherFactory,
                    savedStateHandle,
                    argsLambda,
                    handlerEventReporter,
                    resourcesProvider,
                )
                val sheetStateHolder = component.sheetStateProvider.get() as SheetStateHolder
                val reporterLogger = loggerProvider.get() as Logger
                val reporterContext = workContextProvider.get() as CoroutineContext
                val reporterExecutor = AnalyticsRequestExecutor(reporterLogger, reporterContext)
                val reporterRequestFactory = DependencyFactory.createRequestFactory(application, paymentConfiguration)
                // A second EventReporter with its own executor. The view model reports through
                // this one, not through the handler's.
                val eventReporter = EventReporter(reporterExecutor, reporterRequestFactory)
                val cardAccountRangeFactory = component.cardAccountRangeFactoryProvider.get() as CardAccountRangeFactory
                // Fifteen positional arguments. Several neighbours share a type, such as the
                // repositories and the two contexts, so reordering them may still compile.
                PaymentSheetViewModel(
                    application,
                    starterArgs,
                    customerRepository,
                    elementsSessionRepository,
                    resourceRepository,
                    prefsRepository,
                    logger,
                    workContext,
                    savedStateHandle,
                    linkHandler,
                    coordinator,
                    confirmationHandler,
                    sheetStateHolder,
                    eventReporter,
                    cardAccountRangeFactory,
                )
            }
            11 -> {
                // Picks the initializer registered for the requested class.
                val kClass = modelClass.kotlin
                val initializers = arg as Array<ViewModelInitializer<*>>
                // The search runs over a shallow copy and stops at the first match. For example,
                // with initializers registered for [A, B, A] and a request for A, the first A
                // initializer runs.
                val created: ViewModel? = initializers.copyOf()
                    .firstOrNull { it.clazz == kClass }
                    ?.initializer?.invoke(extras)
                // created is null only when no initializer's clazz matches the requested class.
                if (created == null) {
                    throw IllegalArgumentException("No initializer set for given class ${kClass.qualifiedName}")
                }
                created
            }
            else -> {
                // Both the key lambda and the callback capture this factory, so the view model can
                // reach back into it.
                val keyLambda = FactoryLambda(3, this)
                // Any kind outside 0 to 11 reaches this branch, so arg must then be a Context.
                val context = arg as Context
                val apiRepository = ApiRepository(context, keyLambda)
                val callback = FactoryCallback(6, this)
                LinkViewModel(callback, apiRepository)
            }
        }
        // The cast to T is unchecked because of erasure. A view model of the wrong class is not
        // caught here but fails where the caller uses the result.
        return viewModel as T
    }
}
