/*
 * Stand-in for Compose UI's FocusRequester under its minified name.
 */
package M0

typealias b_2 = androidx.compose.ui.focus.FocusRequester
