/*
 * The navigation names the challenge flow uses, handed on to androidx.navigation: a back-stack
 * entry, its destination, and the view-model store provider an entry is created with.
 */
package navigation

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

typealias NavDestination = androidx.navigation.NavDestination

typealias NavSavedState = androidx.navigation.NavViewModelStoreProvider
