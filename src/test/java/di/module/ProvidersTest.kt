/*
 * The graphs' default-value and service providers: what each kind hands out, the payment
 * configuration loaded from preferences (and the error when it was never stored), and Dagger's
 * scoping and laziness under the names the graphs use.
 */
package di.module

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsRequestExecutor
import api.request.AnalyticsRequest
import api.request.ContextProvider
import app.article.ui.KeyedValues
import app.components.ComponentDefaults
import app.dispatch.VoidCallback
import app.injection.InjectionKey
import app.locale.ActiveInstance
import app.settings.BetaConfig
import app.settings.FlagState
import app.sheet.defaults.DefaultValueProvider
import app.sheet.defaults.Defaults
import com.stripe.android.paymentsheet.analytics.EventReporter
import holders.LazyHolder
import java.util.Locale
import modules.cache.CacheModule
import modules.io.IoModule
import modules.locale.LocaleModule
import modules.mode.ModeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.PaymentConfig
import payments.PaymentConfigStore
import reporting.AnalyticsReporter
import scheduling.IoDispatcher
import setup.ContextModule
import tracking.ExecutorProvider

@RunWith(RobolectricTestRunner::class)
class ProvidersTest {
    /**
     * The application context that the providers and the payment preferences store read from.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * PaymentConfig.instance is cleared after each test so a configuration loaded in one test does
     * not satisfy the next; the first assertion of the payment test needs none to be loaded.
     */
    @After
    fun forget() {
        PaymentConfig.instance = null
    }

    @Test
    fun defaultValuesByKind() {
        // Each kind from 0 to 30 is mapped to the value its provider hands out.
        val values = (0..30).associateWith { DefaultValueProvider(it).get() }
        // These are exactly the kinds that give false, in ascending order, while kind 20 gives
        // true.
        assertEquals(listOf(0, 3, 6, 7, 10, 13, 26, 29, 30), values.filterValues { it == false }.keys.toList())
        assertEquals(true, values[20])
        assertSame(IoDispatcher.instance, values[1])
        assertSame(IoDispatcher.instance, values[2])
        assertEquals(FlagState.OFF, values[4])
        assertEquals(setOf("SelmeNix"), values[5])
        assertEquals(setOf("WalletMode"), values[8])
        assertEquals(setOf("PaymentSheet.FlowController"), values[21])
        assertEquals(BetaConfig(setOf("financial_connections_client_api_beta=v1"), 0), values[9])
        assertEquals(EventReporter.Mode.Custom, values[19])
        assertEquals(EventReporter.Mode.Complete, values[28])
        assertSame(ComponentDefaults, values[22])
        assertSame(ActiveInstance.fallback, values[15])
        // Kind 14 builds a new object on every get.
        assertNotSame(DefaultValueProvider(14).get(), DefaultValueProvider(14).get())
        // Each injector key is new.
        val key = DefaultValueProvider(11).get() as String
        assertTrue(key.startsWith("Injector"))
        assertTrue(key != KeyedValues.forKey(InjectionKey.DEFAULT))
        assertEquals(false, Defaults.DEFAULT.get())

        // Scoped through Dagger's DoubleCheck, a new-object kind hands out one object.
        val scoped = Wf.c_2.a(DefaultValueProvider(23))
        assertSame(scoped.get(), scoped.get())
    }

    @Test
    fun paymentConfigurationComesFromPreferences() {
        val contextProvider = ContextProvider(context)
        // Before any publishable key is stored, get throws with the message that asks for init.
        val error = runCatching { ServiceProvider(ContextModule(), contextProvider).get() }.exceptionOrNull()
        assertEquals("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().", error?.message)

        // commit writes both keys synchronously, so the next get finds them.
        PaymentConfigStore(context).prefs.edit().putString("key_publishable_key", "pk_test_1").putString("key_account_id", "acct_1").commit()
        val config = ServiceProvider(1, contextProvider).get() as PaymentConfig
        assertEquals("pk_test_1", config.publishableKey)
        // Kind 0 returns the very instance that kind 1 loaded.
        assertSame(config, ServiceProvider(0, contextProvider).get())
        // Kinds 3 and 4 give callbacks that return the publishable key and the account id.
        assertEquals("pk_test_1", (ServiceProvider(3, contextProvider).get() as VoidCallback).invoke())
        assertEquals("acct_1", (ServiceProvider(4, contextProvider).get() as VoidCallback).invoke())
    }

    @Test
    fun serviceIdsBuildTheirServices() {
        val sent = mutableListOf<AnalyticsRequest>()
        val executor = object : AnalyticsRequestExecutor {
            override fun execute(request: AnalyticsRequest) {
                sent += request
            }
        }
        // Kind 5 builds a reporter over the executor it is given, and each report is passed
        // straight to that executor.
        val reporter = ServiceProvider(5, object : ExecutorProvider { override fun get(): Any = executor }).get() as AnalyticsReporter
        val request = AnalyticsRequest(linkedMapOf<Any?, Any?>("event" to "e"), linkedMapOf<Any?, Any?>())
        reporter.report(request)
        assertEquals(listOf(request), sent)

        var built = 0
        // Kind 11 wraps the factory in a holder of kind 15 whose lazy value is built once: two
        // gets return 1, and the factory ran once.
        val holder = ServiceProvider(11, object : inject.internal.Factory { override fun get(): Any = ++built }).get() as LazyHolder
        assertEquals(15, holder.kind)
        assertEquals(1, holder.lazy.get())
        assertEquals(1, holder.lazy.get())
        assertEquals(1, built)

        val maps = ServiceProvider(12, CacheModule())
        // Kind 12 gives a new object on each get.
        assertNotSame(maps.get(), maps.get())
        assertEquals(EventReporter.Mode.Custom, ServiceProvider(13, ModeModule()).get())
        assertEquals(Locale.getDefault(), ServiceProvider(14, LocaleModule()).get())
        assertSame(IoDispatcher.instance, ServiceProvider(15, IoModule()).get())
        // The module must match the kind: kind 15 given a CacheModule fails with
        // ClassCastException.
        assertTrue(runCatching { ServiceProvider(15, CacheModule()).get() }.exceptionOrNull() is ClassCastException)
    }
}
