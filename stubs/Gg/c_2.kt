/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under its minified name.
 */
package Gg

typealias c_2 = kotlinx.coroutines.CoroutineScope
