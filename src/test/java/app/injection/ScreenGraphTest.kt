/*
 * The screen graph: built from its modules, the saved state and the Application, it hands out each
 * screen's factory over the spec assembled for it, scoped bindings the same object each time,
 * unscoped factories a new one, and its service providers what their ids promise.
 */
package app.injection

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.k0_2
import androidx.test.core.app.ApplicationProvider
import app.settings.BetaConfig
import base.BaseModule
import binding.Built
import config.Config
import config.ConfigModule
import core.CoreModule
import host.HostModule
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scheduling.IoDispatcher
import screen.ScreenFactoryImpl
import settings.SettingsRepository
import sheet.SheetComponent
import view.ViewFactoryImpl
import widget.WidgetFactoryImpl

@RunWith(RobolectricTestRunner::class)
class ScreenGraphTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun screenGraphHandsOutItsFactoriesAndServices() {
        val core = CoreModule()
        val graph = AppComponent(core, BaseModule(), null, k0_2(SavedStateHandle()), application, HostModule(), ConfigModule())

        // Each screen's factory holds the spec or factory assembled for it.
        assertSame(graph.viewAssembly, (graph.viewFactory.get() as ViewFactoryImpl).factory)
        val screenSpec = (graph.screenFactory.get() as ScreenFactoryImpl).factory
        assertSame(graph.chainBinding, screenSpec.first)
        assertSame(graph.gatewayCommon, screenSpec.eleventh)
        assertSame(graph.popUpToBinding, (graph.widgetFactory.get() as WidgetFactoryImpl).factory.target)

        // Scoped bindings build once; unscoped factories build anew.
        val coreValue = graph.coreBinding.get() as Built
        assertSame(coreValue, graph.coreBinding.get())
        assertEquals(listOf(core, false), coreValue.values)
        assertNotSame(graph.viewAssembly.get(), graph.viewAssembly.get())
        assertSame(application, graph.applicationInstance.get())

        // Service providers and scope constants give what their ids promise.
        assertSame(IoDispatcher.instance, (graph.serviceBinding.get() as Built).values[0])
        assertEquals(Locale.getDefault(), graph.coreServiceBinding.get())
        assertEquals(BetaConfig(setOf("financial_connections_client_api_beta=v1"), 0), graph.scopeNineBinding.get())
        assertTrue(graph.injectionService.get() is SheetComponent)
        val requestChain = (graph.chainBinding.get() as Built).values[4] as Built
        // The settings repository reads the preferences that the repository binding's Config names.
        val settings = requestChain.values[4] as SettingsRepository
        assertEquals((graph.repositoryBinding.get() as Config).name, settings.source.config.name)
        // The runtime module is absent: the gateway's sixth input is null.
        assertNull((graph.gatewayBinding.get() as Built).values[5])

        val handle = object : api.request.RequestHandle {}
        assertSame(handle, ComponentHolder(handle).create(true))
    }
}
