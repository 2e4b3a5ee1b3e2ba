/*
 * Stand-in for Compose foundation's PaddingValues under its minified name.
 */
package e0

typealias Q_2 = androidx.compose.foundation.layout.PaddingValues
