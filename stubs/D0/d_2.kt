/*
 * Stand-in for Compose UI's Alignment under its minified name.
 */
package D0

typealias d_2 = androidx.compose.ui.Alignment
