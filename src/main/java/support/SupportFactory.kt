/*
 * A Dagger factory of a screen's view model, over its four inputs and a fixed flag.
 */
package support

import binding.InputsFactory
import javax.inject.Provider

class SupportFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, flag: Boolean) :
    InputsFactory(-1, listOf(first, second, third, fourth, flag))
