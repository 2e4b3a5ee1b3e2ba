/*
 * Dagger factories of the request layer: RequestFactoryProvider over three inputs;
 * LauncherProviderFactory over six, which with a kind builds a value over them and without one
 * the challenge repository. ResourceRepository is where the sheet's resources come from.
 */
package app.requests

import app.challenge.ChallengeRepository
import binding.InputsProvider
import javax.inject.Provider

class RequestFactoryProvider(first: Provider<*>, second: Provider<*>, third: Provider<*>) : InputsProvider(-1, listOf(first, second, third))

class LauncherProviderFactory private constructor(kind: Int, inputs: List<Provider<*>>) : InputsProvider(kind, inputs) {
    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, fifth: Provider<*>, sixth: Provider<*>, kind: Int) :
        this(kind, listOf(first, second, third, fourth, fifth, sixth))

    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, fifth: Provider<*>, sixth: Provider<*>) :
        this(-1, listOf(first, second, third, fourth, fifth, sixth))

    override fun get(): Any = if (kind == -1) ChallengeRepository(values()) else super.get()
}

class ResourceRepository(val values: List<Any?>)
