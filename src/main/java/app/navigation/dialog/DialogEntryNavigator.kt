/*
 * The navigator of dialog destinations: navigation-compose's DialogNavigator.
 */
package app.navigation.dialog

typealias DialogEntryNavigator = androidx.navigation.compose.DialogNavigator
