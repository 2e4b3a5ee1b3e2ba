/*
 * Stand-in for Compose's TextSelectionColors under its minified name.
 */
package n0

typealias I1_2 = androidx.compose.foundation.text.selection.TextSelectionColors
