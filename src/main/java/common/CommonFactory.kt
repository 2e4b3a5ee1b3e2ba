/*
 * A Dagger factory of a value shared by several screens, over one input; the kind tells them apart.
 */
package common

import binding.InputsFactory
import javax.inject.Provider

class CommonFactory(first: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first))
