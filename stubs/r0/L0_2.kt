/*
 * Stand-in for the Compose runtime's State under its minified name.
 */
package r0

typealias L0_2<T> = androidx.compose.runtime.State<T>
