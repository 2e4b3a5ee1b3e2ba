/*
 * Stand-in for the Compose runtime's MutableState under a minified name.
 */
package r0

typealias V_2 = androidx.compose.runtime.MutableState<Any?>
