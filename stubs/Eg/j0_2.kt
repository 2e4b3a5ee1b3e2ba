/*
 * Stand-in for kotlinx.coroutines' StateFlow under a second minified name.
 */
package Eg

typealias j0_2 = kotlinx.coroutines.flow.StateFlow<*>
