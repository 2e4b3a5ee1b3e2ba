/*
 * A Dagger factory of a screen's view model, over its four inputs.
 */
package kit

import binding.InputsFactory
import javax.inject.Provider

class KitFactory(vararg inputs: Provider<*>) : InputsFactory(-1, inputs.toList())
