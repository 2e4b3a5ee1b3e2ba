/*
 * A Dagger factory of the screen graph that pairs two inputs; the kind tells them apart.
 */
package app.injection

import binding.InputsFactory
import javax.inject.Provider

class InjectionPairFactory(first: Provider<*>, second: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first, second))
