/*
 * A Dagger factory of the screen graph's gateways, over six inputs; the kind tells them apart.
 */
package gateway

import binding.InputsFactory
import javax.inject.Provider

class GatewayFactory private constructor(kind: Int, inputs: List<Provider<*>>) : InputsFactory(kind, inputs) {
    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, fifth: Provider<*>, sixth: Provider<*>, kind: Int) : this(kind, listOf(first, second, third, fourth, fifth, sixth))

    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, fifth: Provider<*>, sixth: Provider<*>) : this(-1, listOf(first, second, third, fourth, fifth, sixth))
}
