/*
 * A Dagger factory of the UI coroutine context: the main thread's dispatcher.
 */
package app.paymentsheet.di

import app.coroutines.CoroutineContextModule
import binding.InputsProvider
import kotlinx.coroutines.Dispatchers

class UiContextProviderFactory(module: CoroutineContextModule) : InputsProvider(-1, listOf(module)) {
    override fun get(): Any = Dispatchers.Main
}
