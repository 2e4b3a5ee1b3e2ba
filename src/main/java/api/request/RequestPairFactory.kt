/*
 * A Dagger factory of the screen graph that pairs two request inputs; the kind tells them apart.
 */
package api.request

import binding.InputsFactory
import javax.inject.Provider

class RequestPairFactory(first: Provider<*>, second: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first, second))
