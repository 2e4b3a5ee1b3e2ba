/*
 * A Dagger factory of the screen graph's adapters, over three inputs; the kind tells them apart.
 */
package adapter

import binding.InputsFactory
import javax.inject.Provider

class AdapterFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first, second, third))
