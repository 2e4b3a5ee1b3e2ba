/*
 * Stand-in for Compose foundation's ColumnScope under its minified name.
 */
package e0

typealias u_2 = androidx.compose.foundation.layout.ColumnScope
