/*
 * The one Dagger factory, with no inputs, of the challenge graph's defaults.
 */
package app.core

import binding.InputsProvider

object DefaultProviders {
    val instance = InputsProvider(-1, emptyList())
}
