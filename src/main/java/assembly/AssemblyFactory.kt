/*
 * A Dagger factory that assembles a screen's view model from eight inputs; the kind tells them
 * apart.
 */
package assembly

import binding.InputsFactory
import javax.inject.Provider

class AssemblyFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, fifth: Provider<*>, sixth: Provider<*>, seventh: Provider<*>, eighth: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first, second, third, fourth, fifth, sixth, seventh, eighth))
