/*
 * Stand-in for kotlinx-coroutines' CoroutineScope under its minified name.
 */
package Bg

typealias A_2 = kotlinx.coroutines.CoroutineScope
