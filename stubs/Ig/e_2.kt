/*
 * Stand-in for a minified name of kotlinx-coroutines' Dispatchers object; it is a
 * scheduling.Dispatcher.
 */
package Ig

open class e_2 : scheduling.Dispatcher()
