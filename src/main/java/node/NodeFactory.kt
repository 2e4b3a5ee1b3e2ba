/*
 * A Dagger factory of a screen's view model, over its sixteen inputs.
 */
package node

import binding.InputsFactory
import javax.inject.Provider

class NodeFactory(vararg inputs: Provider<*>) : InputsFactory(-1, inputs.toList())
