/*
 * A Dagger factory of the screen graph's model, over seven inputs; the kind tells them apart.
 */
package model

import binding.InputsFactory
import javax.inject.Provider

class ModelFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, fifth: Provider<*>, sixth: Provider<*>, seventh: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first, second, third, fourth, fifth, sixth, seventh))
