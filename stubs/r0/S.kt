/*
 * Stand-in for the Compose runtime's MutableState under a minified name.
 */
package r0

typealias S = androidx.compose.runtime.MutableState<Any?>
