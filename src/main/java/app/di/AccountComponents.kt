/*
 * The app-wide entry to the account screens' dependencies: the component the app installs at
 * start, whose account component's parent makes the save-account view model.
 */
package app.di

import app.account.save.SaveAccountViewModel

class AccountParentComponent(private val viewModelFactory: () -> SaveAccountViewModel) {
    fun saveAccountViewModel(): SaveAccountViewModel = viewModelFactory()
}

class AccountComponent(val parentComponent: AccountParentComponent)

class AccountAppComponent(private val accountComponent: AccountComponent) {
    fun accountComponent(): AccountComponent = accountComponent

    companion object {
        lateinit var instance: AccountAppComponent
    }
}

fun appComponent(): AccountAppComponent = AccountAppComponent.instance
