/*
 * Stand-in for kotlinx-coroutines' StateFlow under its minified name.
 */
package Eg

typealias l0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
