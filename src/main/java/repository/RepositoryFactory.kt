/*
 * A Dagger factory of the screen graph's repositories, over three inputs; the kind tells them
 * apart.
 */
package repository

import binding.InputsFactory
import javax.inject.Provider

class RepositoryFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first, second, third))
