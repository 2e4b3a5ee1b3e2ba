/*
 * The customer sheet's view model over the providers of its graph, and the Dagger factories of its
 * graph: SelmeNixViewModelFactory builds the view model over its twelve inputs,
 * SelmeNixDependencyFactory a value over four; the kind tells them apart.
 */
package app.selmenix

import androidx.lifecycle.ViewModel
import binding.InputsProvider
import javax.inject.Provider

class SelmeNixViewModel(val providers: List<Provider<*>>) : ViewModel()

class SelmeNixViewModelFactory(
    first: Provider<*>,
    second: Provider<*>,
    third: Provider<*>,
    fourth: Provider<*>,
    fifth: Provider<*>,
    sixth: Provider<*>,
    seventh: Provider<*>,
    eighth: Provider<*>,
    ninth: Provider<*>,
    tenth: Provider<*>,
    eleventh: Provider<*>,
    twelfth: Provider<*>,
    kind: Int,
) : InputsProvider(kind, emptyList()) {
    private val providers = listOf(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth)

    override fun get(): Any = SelmeNixViewModel(providers)
}

class SelmeNixDependencyFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, kind: Int) :
    InputsProvider(kind, listOf(first, second, third, fourth))
