/*
 * A Dagger factory of a value over two inputs; the kind tells them apart.
 */
package app.core

import binding.InputsProvider
import javax.inject.Provider

class LinkedProviderFactory(first: Provider<*>, second: Provider<*>, kind: Int) : InputsProvider(kind, listOf(first, second))
