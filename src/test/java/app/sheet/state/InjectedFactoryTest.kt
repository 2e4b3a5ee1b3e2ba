/*
 * InjectedFactory: kind 0 assembles a SelmeNixState and any other kind a SheetInteractor, each
 * from one value per provider (the background dispatcher and the display controller come from the
 * shared provider and the service provider), asking the providers again on every get.
 */
package app.sheet.state

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsHost
import app.bindings.InteractionHandlerFactory
import app.bindings.SupplyContextFactory
import app.di.InstanceProvider
import app.elements.ElementRegistry
import app.embedded.EmbeddedHandler
import app.embedded.EmbeddedHandlerFactory
import app.graph.ElementRegistryProvider
import app.graph.GraphNode
import app.graph.GraphNodeFactory
import app.graph.GraphState
import app.handlers.EventSink
import app.handlers.SheetInteractor
import app.identity.IdentityStore
import app.interaction.InteractionHandler
import app.payment.InteractionHandlerProvider
import app.payment.PaymentLauncher
import app.providers.EventSinkProvider
import app.references.ReferenceStore
import app.resolvers.Resolver
import app.settings.FeatureSettings
import app.supply.Supplier
import app.supply.SupplyContext
import app.ui.compose.ComposeDefaults
import bus.EventBus
import di.module.ServiceProvider
import events.EventBusProvider
import modules.io.IoModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scheduling.IoDispatcher
import subscribers.EventSubscriber

/**
 * Robolectric provides the Application and its resources that kind 0 is given.
 */
@RunWith(RobolectricTestRunner::class)
class InjectedFactoryTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    // One provider type per cast InjectedFactory makes; each hands out the value it was given.
    private class Value(val value: Any?) : InstanceProvider, SupplyContextFactory, GraphNodeFactory,
        InteractionHandlerProvider, EventSinkProvider, ElementRegistryProvider, StateRepositoryFactory,
        InteractionHandlerFactory, EmbeddedHandlerFactory {
        // Hands out the same object on every call, so each identity check below traces a field
        // back to the slot it was passed in.
        override fun get(): Any? = value
    }

    /**
     * Wraps any value as a Value, so one object can fill whichever provider type a constructor
     * slot expects.
     */
    private fun <T> value(v: T) = Value(v)

    @Test
    fun kindZeroAssemblesTheSheetState() {
        val items = listOf("card")
        val config = StateConfig()
        val settings = object : FeatureSettings {}
        val host = object : AnalyticsHost {
            // Reading the request factory or executor throws, so kind 0 passes only if building
            // the state leaves both untouched.
            override val analyticsRequestFactory get() = throw UnsupportedOperationException()
            override val analyticsRequestExecutor get() = throw UnsupportedOperationException()
            override fun trackEvent(event: com.stripe.android.networking.PaymentAnalyticsEvent) {}
        }
        val launcher = object : PaymentLauncher {}
        val supplier = object : Supplier {
            override suspend fun fetch(request: Any?): Any? = null
        }
        val registry = object : ElementRegistry {}
        val repository = StateRepository { _, _ -> emptyList<Any>() }
        val handler = object : InteractionHandler {}
        // Kept as a variable because the state is expected to hold this provider itself, not the
        // string it hands out.
        val extra = value("extra")
        // Twelve providers and kind 0. Slots are filled by position, so swapping two arguments of
        // the same type would still compile but break the identity checks.
        val factory = InjectedFactory(
            value(application), value(items), extra, value(application.resources), value(config), value(settings),
            value(host), value(launcher), value(supplier), value(registry), value(repository), value(handler), 0,
        )
        val state = factory.get() as SelmeNixState
        assertSame(application, state.application)
        assertSame(items, state.items)
        // Nothing was passed for the selection, so it starts null.
        assertNull(state.selection)
        assertSame(extra, state.extraProvider)
        assertSame(config, state.config)
        assertSame(host, state.analyticsHost)
        // None of the twelve providers supplies the dispatcher; the state holds
        // IoDispatcher.instance.
        assertSame(IoDispatcher.instance, state.backgroundDispatcher)
        assertSame(registry, state.elementRegistry)
        assertSame(repository, state.stateRepository)
        // The reference store and compose defaults are the shared objects themselves, not anything
        // from a provider.
        assertSame(ReferenceStore, state.referenceStore)
        assertSame(ComposeDefaults, state.composeDefaults)
        assertSame(handler, state.interactionHandler)
        // A second get builds a new state, so the factory caches nothing between calls.
        assertNotSame(state, factory.get())
    }

    @Test
    fun otherKindsAssembleTheInteractor() {
        // Two distinct SupplyContext objects, so the checks can tell the supply slot from the
        // cache slot.
        val supply = object : SupplyContext {}
        val cache = object : SupplyContext {}
        val node = object : GraphNode {}
        val graph = object : GraphState {}
        val settings = object : FeatureSettings {}
        val resolver = object : Resolver {}
        val handler = object : InteractionHandler {}
        val sink = object : EventSink {}
        val identity = object : IdentityStore {}
        val embedded = object : EmbeddedHandler {}
        val bus = object : EventBus {}
        // Two slots take ServiceProviders with ids instead of Values. The one over IoModule, with
        // id 15, sits where the background dispatcher is expected. The one with id 10, over an
        // EventBusProvider, sits where the display controller's bus should come from. The checks
        // below expect IoDispatcher.instance and an EventSubscriber holding bus.
        val factory = InjectedFactory(
            value(supply), value(cache), value(node), value(graph), value(settings), value(resolver),
            value(handler), ServiceProvider(15, IoModule()), value(sink), value(identity),
            ServiceProvider(10, object : EventBusProvider { override fun get(): Any = bus }), value(embedded), 1,
        )
        val interactor = factory.get() as SheetInteractor
        assertSame(supply, interactor.supplyContext)
        assertSame(cache, interactor.cacheContext)
        assertSame(node, interactor.startNode)
        assertSame(graph, interactor.graphState)
        // The interactor gets a fresh index counter starting at 0, not one taken from any
        // provider.
        assertEquals(0, interactor.indexCounter.value)
        assertSame(resolver, interactor.resolver)
        assertSame(IoDispatcher.instance, interactor.backgroundDispatcher)
        // The display controller is expected to be an EventSubscriber wired to the bus that the
        // id-10 provider returns.
        assertSame(bus, (interactor.displayController as EventSubscriber).eventBus)
        assertSame(embedded, interactor.embeddedHandler)
        // Every get builds anew, with its own counter.
        assertNotSame(interactor.indexCounter, (factory.get() as SheetInteractor).indexCounter)
    }
}
