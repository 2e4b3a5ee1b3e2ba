/*
 * The one Dagger factory, with no inputs, of the screen graph's route registry.
 */
package routing

import binding.InputsFactory

object RouteRegistrar : InputsFactory(-1, emptyList())
