/*
 * A Dagger factory of the screen graph's request chains, over its five inputs.
 */
package api.request

import binding.InputsFactory
import javax.inject.Provider

class RequestChainFactory(vararg inputs: Provider<*>) : InputsFactory(-1, inputs.toList())
