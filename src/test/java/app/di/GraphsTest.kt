/*
 * The hand-wired graphs: each is built from its modules and the Application, and its providers hand
 * out what they promise (scoped ones the same object each time); the subcomponent switches, holder
 * providers and constant factory by kind.
 */
package app.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.handlers.SheetInteractor
import app.identity.IdentityStore
import app.payment.PaymentLauncher
import app.resolvers.Resolver
import app.work.model.ComponentNode
import com.stripe.android.paymentsheet.analytics.EventReporter
import data.DataModule
import factory.ComponentBuilder
import factory.ComponentFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import network.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scheduling.IoDispatcher
import source.SourceModule
import subscribers.EventSubscriber
import ui.UiModule

/**
 * Runs under Robolectric so ApplicationProvider can supply the real Application that both graphs
 * are built with.
 */
@RunWith(RobolectricTestRunner::class)
class GraphsTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun paymentGraphHandsOutItsInteractor() {
        // Each test builds its own graph from new module instances, so "same object" checks below
        // hold only within this one graph.
        val graph = PaymentComponent(SourceModule(), NetworkModule(), UiModule(), application)
        // sessionProvider is scoped: a second get must return the identical interactor, and that
        // interactor must carry the shared IoDispatcher.instance as its background dispatcher.
        val interactor = graph.sessionProvider.get() as SheetInteractor
        assertSame(interactor, graph.sessionProvider.get())
        assertSame(IoDispatcher.instance, interactor.backgroundDispatcher)
        assertTrue(interactor.identityStore is IdentityStore)
        // The display controller subscribes to the auth layer, which also handles interactions.
        assertSame(interactor.interactionHandler.javaClass, (interactor.displayController as EventSubscriber).eventBus.javaClass)
        // These providers hand out plain values rather than services: the Complete mode, false, a
        // one-element set and the default Locale.
        assertEquals(EventReporter.Mode.Complete, graph.clockProvider.get())
        assertEquals(false, graph.settingsProvider.get())
        assertEquals(setOf("PaymentSheet"), graph.configProvider.get())
        assertEquals(Locale.getDefault(), graph.navigatorProvider.get())
        assertTrue(graph.flowProvider.get() is PaymentLauncher)
        assertTrue(graph.navProvider.get() is Resolver)
        // lazyHolder yields a CoroutineScope; the test only requires its context to hold some
        // CoroutineName element, not a particular name.
        val scope = graph.lazyHolder.get()
        assertTrue(scope.coroutineContext[CoroutineName] != null)
    }

    @Test
    fun appGraphHandsOutItsServices() {
        val graph = AppComponent(DataModule(), NetworkModule(), UiModule(), application, setOf("handler"))
        assertEquals(EventReporter.Mode.Custom, graph.contextProvider.get())
        // The app graph's preferencesProvider gives the same IoDispatcher.instance that the
        // payment graph's interactor uses.
        assertSame(IoDispatcher.instance, graph.preferencesProvider.get())
        assertTrue(graph.useCaseProvider.get() is Resolver)
        // useCaseProvider is scoped, so two gets give the same Resolver.
        assertSame(graph.useCaseProvider.get(), graph.useCaseProvider.get())
        assertTrue(graph.apiProvider.get() is PaymentLauncher)
        assertTrue(graph.resolverProvider.get() is Resolver)
        assertEquals(Locale.getDefault(), graph.loggerProvider.get())
        assertTrue(graph.lazyScope.get() is CoroutineScope)

        // ModuleProvider 0 makes factories, 1 builders, each new and over this graph.
        val factory = graph.navigator.get() as ComponentFactory
        // The factory's parent must be this very graph, while a second get returns a different
        // factory, so navigator is not scoped.
        assertSame(graph, factory.parent)
        assertNotSame(factory, graph.navigator.get())
        assertTrue(ModuleProvider(graph, 1).get() is ComponentBuilder)
        val payment = PaymentComponent(SourceModule(), NetworkModule(), UiModule(), application)
        // On the payment graph the kinds run the other way: ProviderSwitch index 0 gives a
        // builder, and index 1 gives a factory whose kind is 2.
        assertTrue(ProviderSwitch(payment, 0).get() is ComponentBuilder)
        assertEquals(2, (ProviderSwitch(payment, 1).get() as ComponentFactory).kind)
    }

    @Test
    fun holdersAndConstants() {
        // A two-level chain: node's parent is the root node, whose own parent is null.
        val parent = ComponentNode(null)
        val node = ComponentNode(parent)
        // For kinds 0, 1 and 5 the holder built from node takes node's parent as its dependencies,
        // not node itself.
        assertSame(parent, (FactoryProvider(node, 0).get() as WrapperHolder).dependencies)
        assertSame(parent, (FactoryProvider(node, 1).get() as ComponentHolder).dependencies)
        assertSame(parent, (FactoryProvider(node, 5).get() as SessionHolder).dependencies)
        // When the node's parent is not a ComponentNode (here a String), get fails with
        // ClassCastException instead of returning a holder.
        assertTrue(runCatching { FactoryProvider(ComponentNode("not a node"), 0).get() }.exceptionOrNull() is ClassCastException)
        // The no-argument ConstantFactory yields the same one-element set as the payment graph's
        // configProvider; given a NetworkModule it yields IoDispatcher.instance instead.
        assertEquals(setOf("PaymentSheet"), ConstantFactory().get())
        assertSame(IoDispatcher.instance, ConstantFactory(NetworkModule()).get())
    }
}
