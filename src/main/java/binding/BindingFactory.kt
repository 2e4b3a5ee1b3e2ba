/*
 * A Dagger factory whose kind picks what it builds from its inputs' values: 7 the FeatureSettings
 * (from the UI module and a flag), 6 the UI's InteractionHandler (over the application and an
 * instance id), 4 the auth layer, which handles interactions and carries the sheet's events (over
 * a SupplyContext and the UI's handler).
 */
package binding

import api.request.RequestFactory
import app.interaction.InteractionHandler
import app.payment.InteractionHandlerProvider
import app.settings.FeatureSettings
import appcontext.ApplicationFactory
import bus.EventBus
import events.EventBusProvider
import javax.inject.Provider
import ui.UiModule

class BindingFactory private constructor(private val module: Any?, private val inputs: List<Provider<*>>, val kind: Int) :
    Wf.d_2, InteractionHandlerProvider, EventBusProvider {
    constructor(module: UiModule, flag: Wf.h_2, kind: Int) : this(module, listOf(flag), kind)

    constructor(application: Wf.e_2, ids: ApplicationFactory, kind: Int) : this(null, listOf<Provider<*>>(application, ids), kind)

    constructor(supply: RequestFactory, ui: BindingFactory, kind: Int) : this(null, listOf<Provider<*>>(supply, ui), kind)

    override fun get(): Any {
        val values = inputs.map { it.get() }
        return when (kind) {
            7 -> Settings(module as UiModule, values[0] as Boolean)
            6 -> UiHandler(values)
            else -> AuthLayer(values)
        }
    }

    private class Settings(val module: UiModule, val enabled: Boolean) : FeatureSettings

    private class UiHandler(val values: List<Any?>) : InteractionHandler

    private class AuthLayer(val values: List<Any?>) : InteractionHandler, EventBus
}
