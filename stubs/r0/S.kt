/*
 * Stand-in for the Compose runtime's State under a second minified name, read without its type
 * argument: value is the current value.
 */
package r0

typealias S = androidx.compose.runtime.State<*>
