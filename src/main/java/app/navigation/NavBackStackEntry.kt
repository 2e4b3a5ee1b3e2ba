/*
 * A back-stack entry: androidx.navigation's NavBackStackEntry.
 */
package app.navigation

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
