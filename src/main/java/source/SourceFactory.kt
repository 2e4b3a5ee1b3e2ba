/*
 * A Dagger factory of a screen's view model, over its five inputs.
 */
package source

import binding.InputsFactory
import javax.inject.Provider

class SourceFactory(vararg inputs: Provider<*>) : InputsFactory(-1, inputs.toList())
