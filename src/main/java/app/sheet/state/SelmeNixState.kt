/*
 * The customer sheet's state holder: the application and its resources, the sheet's items and
 * configuration, and the collaborators it loads, launches and handles interactions through. The
 * extra provider is kept as a provider, to be asked when its value is needed.
 */
package app.sheet.state

import analytics.AnalyticsHost
import android.app.Application
import android.content.res.Resources
import app.coroutines.BackgroundDispatcher
import app.di.InstanceProvider
import app.elements.ElementRegistry
import app.interaction.InteractionHandler
import app.payment.PaymentLauncher
import app.references.ReferenceStore
import app.settings.FeatureSettings
import app.supply.Supplier
import app.ui.compose.ComposeDefaults

class SelmeNixState(
    val application: Application,
    val items: List<*>,
    val selection: Any?,
    val extraProvider: InstanceProvider,
    val resources: Resources,
    val config: StateConfig,
    val featureSettings: FeatureSettings,
    val analyticsHost: AnalyticsHost,
    val paymentLauncher: PaymentLauncher,
    val backgroundDispatcher: BackgroundDispatcher,
    val supplier: Supplier,
    val elementRegistry: ElementRegistry,
    val stateRepository: StateRepository,
    val referenceStore: ReferenceStore,
    val composeDefaults: ComposeDefaults,
    val interactionHandler: InteractionHandler,
)
