/*
 * Stand-in for Compose UI's Density under its minified name.
 */
package s1

typealias b_2 = androidx.compose.ui.unit.Density
