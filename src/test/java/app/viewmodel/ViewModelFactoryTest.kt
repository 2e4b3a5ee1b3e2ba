/*
 * ViewModelFactory: each recipe, asked through a ViewModelProvider with an activity's CreationExtras
 * (application, saved state), builds its view model over the graph it wires; initializers are
 * picked by class, and an unknown class is refused.
 */
package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.bacs.BacsMandateArgs
import app.bacs.BacsMandateDetails
import app.bacs.BacsMandateViewModel
import app.challenge.ChallengeArgs
import app.challenge.ChallengeViewModel
import app.checkout.CheckoutArgs
import app.checkout.ui.CheckoutViewModel
import app.cvc.CvcRecollectionArgs
import app.cvc.CvcRecollectionState
import app.cvc.CvcRecollectionViewModel
import app.googlepay.GooglePayLauncherArgs
import app.googlepay.GooglePayLauncherViewModel
import app.link.ui.LinkViewModel
import app.model.SetupIntentParams
import app.paymentlauncher.ConfirmArgs
import app.paymentlauncher.PaymentIntentNextActionArgs
import app.paymentlauncher.PaymentLauncherViewModel
import app.paymentsheet.PaymentOptionsArgs
import app.paymentsheet.PaymentOptionsViewModel
import app.paymentsheet.PaymentSheetViewModel
import app.paymentsheet.StarterArgs
import app.polling.PollingArgs
import app.polling.PollingViewModel
import app.selmenix.SelmeNixArgs
import app.selmenix.SelmeNixViewModel
import app.threeds.ChallengeLogger
import model.CardBrand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.PaymentConfig

/**
 * Each test asks a real ViewModelProvider for its view models, so each factory receives the
 * activity's default CreationExtras, which hold the application and the saved-state owner.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and an empty
     * ViewModelStore.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * The key defaults to the class name, and the provider returns the model cached under a key. A
     * second model of the same class in one test therefore needs a key of its own.
     */
    private fun <T : ViewModel> create(factory: ViewModelFactory, modelClass: Class<T>, key: String = modelClass.name): T =
        ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[key, modelClass]

    @After
    fun forgetConfig() {
        PaymentConfig.instance = null
    }

    @Test
    fun paymentSheetRecipesBuildTheirViewModels() {
        val sheetArgs = SheetArgs()
        // Recipe 0 builds the model around the object that its supplier returns and takes the
        // application from the extras.
        val sheet = create(ViewModelFactory(0, { sheetArgs }), SheetViewModel::class.java)
        assertSame(sheetArgs, sheet.args)
        assertSame(activity.application, sheet.application)

        val options = create(ViewModelFactory(9, { PaymentOptionsArgs(setOf("PaymentSheet")) }), PaymentOptionsViewModel::class.java)
        // The graph wires a single coordinator that both the options model and its link handler
        // hold.
        assertSame(options.coordinator, options.linkHandler.coordinator)

        val starter = StarterArgs(StarterArgs.Configuration(StarterArgs.Customer("cus_1")))
        val paymentSheet = create(ViewModelFactory(10, { starter }), PaymentSheetViewModel::class.java)
        // The customer id travels from the starter's configuration into the prefs repository.
        assertEquals("cus_1", paymentSheet.prefsRepository.customerId)
        assertSame(starter, paymentSheet.confirmationHandler.args())
        assertFalse(paymentSheet.confirmationHandler.interceptor.isFlowController)
    }

    @Test
    fun launcherChallengeAndPollingRecipesBuildTheirViewModels() {
        // The polling recipe takes its publishable key from this global config, not from its args.
        PaymentConfig.instance = PaymentConfig("pk_test_1", null)
        // PollingArgs(60, "pi_1_secret") reaches the poller's config as a 60-second time limit and
        // that client secret.
        val polling = create(ViewModelFactory(3, { PollingArgs(60, "pi_1_secret") }), PollingViewModel::class.java)
        assertEquals("pi_1_secret", polling.poller.config.clientSecret)
        assertEquals(60, polling.poller.config.timeLimitInSeconds)
        assertEquals("pk_test_1", polling.poller.repository.publishableKey())

        val confirm = ConfirmArgs("pk_a", "acct_1", false, emptySet(), false, SetupIntentParams())
        // Recipe 8 is used twice. Confirm args that carry SetupIntentParams give isPaymentIntent
        // false.
        assertFalse(create(ViewModelFactory(8, { confirm }), PaymentLauncherViewModel::class.java).isPaymentIntent)
        val nextAction = PaymentIntentNextActionArgs("pk_b", null, false, emptySet(), false)
        val launcher = create(ViewModelFactory(8, { nextAction }), PaymentLauncherViewModel::class.java, "next action")
        assertTrue(launcher.isPaymentIntent)
        assertEquals("pk_b", launcher.apiRepository.publishableKey())

        // The same certificate is given once on its own and once as the only entry of the root
        // list.
        val encryption = ChallengeArgs.EncryptionData("ds_1", CERTIFICATE, listOf(CERTIFICATE), "key_1")
        val challengeArgs = ChallengeArgs(
            "pk_c", false, emptySet(), ChallengeArgs.Intent(true), ChallengeArgs.Config(ChallengeArgs.UiCustomization(null)),
            ChallengeArgs.SdkData(encryption), "sdk_tx_1",
        )
        val challenge = create(ViewModelFactory(7, { challengeArgs }), ChallengeViewModel::class.java)
        assertEquals("sdk_tx_1", challenge.transactionSetup.sdkTransactionId)
        assertEquals(ChallengeLogger.NOOP, challenge.transactionSetup.logger)
        assertEquals(1, (challenge.transactionSetup.jwsValidator as app.threeds.JwsValidator).rootCerts.size)
    }

    @Test
    fun otherRecipesBuildTheirViewModels() {
        val bacs = create(ViewModelFactory(BacsMandateArgs("a@b.c", "Ann", "10-88-00", "00012345")), BacsMandateViewModel::class.java)
        // The args' four fields pass in order into the details, which are compared by equality.
        assertEquals(BacsMandateDetails("a@b.c", "Ann", "10-88-00", "00012345"), bacs.details)
        val cvc = create(ViewModelFactory(CvcRecollectionArgs("4242", CardBrand.Visa, true)), CvcRecollectionViewModel::class.java)
        // The state keeps the args' values and puts null in its third place.
        assertEquals(CvcRecollectionState("4242", CardBrand.Visa, null, true), cvc.state)

        val googlePay = create(ViewModelFactory(GooglePayLauncherArgs("config")), GooglePayLauncherViewModel::class.java)
        assertEquals(setOf("GooglePayPaymentMethodLauncher"), googlePay.apiRepository.productUsage)
        assertEquals("config", googlePay.walletClient.config)
        val checkout = create(ViewModelFactory(6, { CheckoutArgs() }), CheckoutViewModel::class.java)
        // The view model and its session loader's repository hold one shared logger.
        assertSame(checkout.logger, checkout.sessionLoader.apiRepository.logger)
        val customerSheet = create(ViewModelFactory(4, SelmeNixArgs("configuration", null)), SelmeNixViewModel::class.java)
        assertEquals(12, customerSheet.providers.size)

        // Calling create directly skips the provider's cache. The model's context is the activity
        // handed to the factory, not the application.
        val link = ViewModelFactory(-1, activity).create(LinkViewModel::class.java, activity.defaultViewModelCreationExtras)
        assertSame(activity, link.apiRepository.context)

        // Initializers: the first registered for the requested class builds it; none, and the
        // factory refuses.
        val built = SheetViewModel(null, activity.application, app.di.ModuleProviderFactory(0, Any()), null)
        // This initializer returns the prebuilt instance, so assertSame proves that the factory
        // used it.
        val initializers = arrayOf<ViewModelInitializer<*>>(ViewModelInitializer(SheetViewModel::class) { built })
        assertSame(built, create(ViewModelFactory(initializers), SheetViewModel::class.java))
        try {
            // No initializer is registered for LinkViewModel, so create must throw before fail()
            // is reached.
            ViewModelFactory(initializers).create(LinkViewModel::class.java, activity.defaultViewModelCreationExtras)
            fail()
        } catch (expected: IllegalArgumentException) {
            // The refusal message ends with the requested class's qualified name.
            assertTrue(expected.message!!.endsWith(LinkViewModel::class.qualifiedName!!))
        }
    }

    companion object {
        /**
         * trimIndent strips the shared leading spaces so that each PEM line starts at column zero.
         */
        private val CERTIFICATE = """
            -----BEGIN CERTIFICATE-----
            MIIBbzCCARWgAwIBAgIUfEiEZfNCM0+q6kWAt+k9biT5CF0wCgYIKoZIzj0EAwIw
            DTELMAkGA1UEAwwCZHMwHhcNMjYxMjE4MDgwNzQ1WhcNMzYxMjE1MDgwNzQ1WjAN
            MQswCQYDVQQDDAJkczBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABHFR202/E5Gq
            CwJFnSAYeIZB/xtVYZCbzbipouTEjjeixzhGzPhnovO51t7Rk3z+DJ9n6IKp1AjW
            WoqaC1O37kOjUzBRMB0GA1UdDgQWBBTf74kty+Ek9ThaeQctZmYjCzHOUDAfBgNV
            HSMEGDAWgBTf74kty+Ek9ThaeQctZmYjCzHOUDAPBgNVHRMBAf8EBTADAQH/MAoG
            CCqGSM49BAMCA0gAMEUCIGxVjsQVt2jS/9cUK0h4bvOYIzn3IvAC316q/dW7yVTn
            AiEAi67U5VySK9CboFwIw47EpXPLoXYxETzpNzNeWw2k56I=
            -----END CERTIFICATE-----
        """.trimIndent()
    }
}
