/*
 * Stand-in for kotlinx-coroutines' Flow under its minified name.
 */
package Eg

typealias f_2 = kotlinx.coroutines.flow.Flow<Any?>
