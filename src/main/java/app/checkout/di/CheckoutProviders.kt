/*
 * The checkout graph's constant Dagger factories: its enable-logging flag is off.
 */
package app.checkout.di

import app.sheet.defaults.DefaultValueProvider

object CheckoutProviders {
    val enableLoggingFactory = DefaultValueProvider(0)
}
