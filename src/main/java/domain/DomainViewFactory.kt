/*
 * A Dagger factory of a screen's domain view model, over its six inputs.
 */
package domain

import binding.InputsFactory
import javax.inject.Provider

class DomainViewFactory(vararg inputs: Provider<*>) : InputsFactory(-1, inputs.toList())
