/*
 * Stand-in for navigation-compose's DialogNavigator under its minified name.
 */
package D2

typealias n_2 = androidx.navigation.compose.DialogNavigator
