/*
 * A Dagger factory of a screen's view model, over its six inputs.
 */
package store

import binding.InputsFactory
import javax.inject.Provider

class StoreFactory(vararg inputs: Provider<*>) : InputsFactory(-1, inputs.toList())
