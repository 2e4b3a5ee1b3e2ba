/*
 * Stand-in for Compose UI's FocusRequester under a second minified name.
 */
package H0

typealias n_2 = androidx.compose.ui.focus.FocusRequester
