/*
 * Stand-in for Compose foundation's ScrollState under its minified name.
 */
package b0

typealias C0_2 = androidx.compose.foundation.ScrollState
