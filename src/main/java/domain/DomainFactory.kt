/*
 * A Dagger factory of the screen graph's domain layer, over four inputs; the kind tells them apart.
 */
package domain

import binding.InputsFactory
import javax.inject.Provider

class DomainFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first, second, third, fourth))
