/*
 * A Dagger factory of the screen graph's utilities, over one input; the kind tells them apart.
 */
package utility

import binding.InputsFactory
import javax.inject.Provider

class UtilityFactory(first: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first))
