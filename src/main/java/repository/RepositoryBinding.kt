/*
 * A Dagger factory of the screen graph's repository settings, over three inputs (with a kind, or
 * without one: -1). It hands out the Config that names the preferences the settings are kept in,
 * one for each kind.
 */
package repository

import binding.InputsFactory
import config.Config
import config.ConfigProvider
import javax.inject.Provider

class RepositoryBinding private constructor(kind: Int, inputs: List<Provider<*>>) : InputsFactory(kind, inputs), ConfigProvider {
    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, kind: Int) : this(kind, listOf(first, second, third))

    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>) : this(-1, listOf(first, second, third))

    override fun get(): Any = Config("repository_$kind")
}
