/*
 * The 3DS2 challenge graph's Dagger factories: the challenge status service, and the
 * authenticator registry over the Stripe module and its ten inputs.
 */
package app.challenge.di

import app.authentication.AuthenticatorRegistry
import app.module.StripeModule
import app.threeds.ChallengeStatusService
import binding.InputsProvider
import javax.inject.Provider

object ChallengeProviders {
    val challengeServiceFactory = object : InputsProvider(-1, emptyList()) {
        override fun get(): Any = ChallengeStatusService()
    }
}

class AuthenticatorRegistryFactory(module: StripeModule, vararg inputs: Provider<*>) : InputsProvider(-1, listOf(module) + inputs) {
    override fun get(): Any = AuthenticatorRegistry(values())
}
