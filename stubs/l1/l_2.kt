/*
 * Stand-in for Compose UI's FontFamily.Resolver under its minified name.
 */
package l1

typealias l_2 = androidx.compose.ui.text.font.FontFamily.Resolver
