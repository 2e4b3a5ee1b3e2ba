/*
 * A Dagger factory of a screen's view model, over its seven inputs.
 */
package mapping

import binding.InputsFactory
import javax.inject.Provider

class MappingFactory(vararg inputs: Provider<*>) : InputsFactory(-1, inputs.toList())
