/*
 * A supplier of a screen's args, read when the view model is created; and the Dagger factory of the
 * Google Pay JSON factory over its three inputs.
 */
package app.common

import app.json.GooglePayJsonFactory
import binding.InputsProvider
import javax.inject.Provider

typealias ArgsSupplier = () -> Any?

class JsonFactoryProvider(first: Provider<*>, second: Provider<*>, third: Provider<*>, kind: Int) : InputsProvider(kind, listOf(first, second, third)) {
    override fun get(): Any = GooglePayJsonFactory(values())
}
