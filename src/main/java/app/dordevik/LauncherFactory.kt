/*
 * A Dagger factory of the PaymentLauncher, built from a component factory or builder, the analytics
 * reporter and the customer's IdentityStore.
 */
package app.dordevik

import app.identity.IdentityStore
import app.payment.PaymentLauncher
import javax.inject.Provider
import reporting.AnalyticsReporter

class LauncherFactory(
    private val components: Wf.h_2,
    private val reporter: Wf.d_2,
    private val identity: Provider<*>,
    val kind: Int,
) : Wf.d_2 {
    override fun get(): Any = Launcher(components.get(), reporter.get() as AnalyticsReporter, identity.get() as IdentityStore)

    private class Launcher(val components: Any?, val reporter: AnalyticsReporter, val identity: IdentityStore) : PaymentLauncher
}
