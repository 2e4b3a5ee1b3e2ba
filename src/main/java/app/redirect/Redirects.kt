/*
 * A return URL, and the Dagger factory of an intent's redirect processor over its five inputs;
 * the kind tells the payment-intent (0) and setup-intent (1) ones apart.
 */
package app.redirect

import binding.InputsProvider
import javax.inject.Provider

class ReturnUrl(val value: String)

class RedirectProviderFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, fifth: Provider<*>, kind: Int) :
    InputsProvider(kind, listOf(first, second, third, fourth, fifth))
