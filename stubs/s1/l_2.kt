/*
 * Stand-in for Compose UI's LayoutDirection under its minified name.
 */
package s1

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
