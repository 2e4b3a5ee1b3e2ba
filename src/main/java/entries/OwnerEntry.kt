/*
 * An entry of the navigation back stack, the view-model-store, saved-state and lifecycle owner of
 * its screen: androidx.navigation's NavBackStackEntry.
 */
package entries

typealias OwnerEntry = androidx.navigation.NavBackStackEntry
