/*
 * A Dagger factory of the sheet's SheetComponent, over three inputs; the kind tells them apart.
 */
package app.injection

import binding.InputsFactory
import sheet.SheetComponent
import javax.inject.Provider

class InjectionFactory(first: Provider<*>, second: Provider<*>, third: Provider<*>, kind: Int) : InputsFactory(kind, listOf(first, second, third)), SheetComponentProvider {
    override fun get(): Any = Component(values())

    private class Component(val values: List<Any?>) : SheetComponent
}
