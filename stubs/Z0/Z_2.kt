/*
 * Stand-in for Compose UI's UriHandler under its minified name.
 */
package Z0

typealias Z_2 = androidx.compose.ui.platform.UriHandler
