/*
 * A Dagger factory of the screen graph's host (its navigation, stack and routes), over its eleven
 * inputs.
 */
package host

import binding.InputsFactory
import javax.inject.Provider

class HostFactory(vararg inputs: Provider<*>) : InputsFactory(-1, inputs.toList())
