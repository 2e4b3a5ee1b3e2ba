/*
 * A Dagger factory of a repository over its seven inputs; the kind tells them apart.
 */
package app.repository

import binding.InputsFactory
import javax.inject.Provider

class RepositoryProviderFactory(
    first: Provider<*>,
    second: Provider<*>,
    third: Provider<*>,
    fourth: Provider<*>,
    fifth: Provider<*>,
    sixth: Provider<*>,
    seventh: Provider<*>,
    kind: Int,
) : InputsFactory(kind, listOf(first, second, third, fourth, fifth, sixth, seventh))
