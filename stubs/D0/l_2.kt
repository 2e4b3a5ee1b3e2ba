/*
 * Stand-in for Compose UI's Modifier under its minified name.
 */
package D0

typealias l_2 = androidx.compose.ui.Modifier
