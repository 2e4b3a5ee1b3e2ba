/*
 * A Dagger factory of the screen graph's data layer, over two inputs; the kind tells them apart.
 */
package data

import binding.InputsFactory
import javax.inject.Provider

class DataFactory private constructor(kind: Int, inputs: List<Provider<*>>) : InputsFactory(kind, inputs) {
    constructor(first: Provider<*>, second: Provider<*>, kind: Int) : this(kind, listOf(first, second))

    constructor(first: Provider<*>, second: Provider<*>) : this(-1, listOf(first, second))
}
