/*
 * A Dagger factory of the payment launcher over the enable-logging flag and the product-usage set;
 * the kind tells them apart.
 */
package app.launcher

import binding.InputsProvider
import javax.inject.Provider

class PaymentLauncherProviderFactory(enableLogging: Provider<*>, kind: Int, productUsage: Provider<*>) :
    InputsProvider(kind, listOf(enableLogging, productUsage))
